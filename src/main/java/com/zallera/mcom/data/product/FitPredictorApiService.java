/*
 * Declares two Retrofit GET endpoints that return RxJava 1 Observables. Each takes a style id as a
 * path segment and sends key, device id and user id as query parameters.
 */
package com.zallera.mcom.data.product;

import com.zallera.mcom.data.product.model.HLFitPredictor;
import com.zallera.mcom.data.product.model.HLFitPredictorSize;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface FitPredictorApiService {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path and
     * not the host root.
     */
    @GET("products/{style_id}/fitpredictor/prediction")
    Observable<HLFitPredictorSize> fitPredictionForStyleId(@Path("style_id") String style_id, @Query("key") String key, @Query("device_id") String device_id, @Query("user_id") String userId);

    @GET("products/{style_id}")
    Observable<HLFitPredictor> fitPredictionEnabledForStyleId(@Path("style_id") String style_id, @Query("key") String key, @Query("device_id") String device_id, @Query("user_id") String userId);
}
