/*
 * Wraps the fit predictor Retrofit service, which is built once from the injected client. Callers
 * pass user id, device id and style, and the task reorders these into the service's parameter
 * order. It also adds the same key to both requests.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.product.model.HLFitPredictor;
import com.zallera.mcom.data.product.model.HLFitPredictorSize;

import rx.Observable;

public class FitPredictorApiTask extends HLApiTask {

    /**
     * Sent as the key query parameter on both requests. It is static and not final, so every
     * instance shares it and an assignment anywhere changes it for all.
     */
    private static String HL_FP_ID =  "YOUR_FIT_PREDICTOR_KEY";
    private FitPredictorApiService apiService;

    public FitPredictorApiTask(HttpApiClient apiClient) {
       apiService = apiClient.buildService(FitPredictorApiService.class);
    }

    /**
     * The representativeStyle argument becomes the style_id path segment, while userId and
     * device_id go into the query.
     */
    public Observable<HLFitPredictor> fitPredictionEnabledForStyleId(String userId, String device_id, String representativeStyle) {
        return apiService.fitPredictionEnabledForStyleId(representativeStyle, HL_FP_ID, device_id, userId);
    }

    public Observable<HLFitPredictorSize> fitPredictorPredictionForStyleID(String userId, String device_id, String representativeStyle) {
        return apiService.fitPredictionForStyleId(representativeStyle, HL_FP_ID, device_id, userId);
    }
}
