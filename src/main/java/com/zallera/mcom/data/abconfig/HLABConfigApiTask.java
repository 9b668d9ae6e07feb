/*
 * Builds the A/B config Retrofit service from HttpApiClient and exposes the config as an
 * Observable of the parsed HLABConfig body.
 */
package com.zallera.mcom.data.abconfig;

import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import rx.Observable;

public class HLABConfigApiTask extends HLApiTask {

    HLABConfigApiService apiService;

    public HLABConfigApiTask(HttpApiClient apiClient) {
        apiService = apiClient.buildService(HLABConfigApiService.class);
    }

    /**
     * The raw responses are filtered by the base class's forceUpdateOn304(true) predicate,
     * converted with mapResponseBody, and resubscribed through retries(3), in that order.
     */
    public Observable<HLABConfig> getAbConfig() {
        return apiService
                .getAbConfig()
                .filter(forceUpdateOn304(true))
                .compose(mapResponseBody())
                .retryWhen(retries(3));
    }

}
