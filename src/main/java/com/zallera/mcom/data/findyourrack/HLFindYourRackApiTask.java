/*
 * Wraps the store-location lookups as Observables from a Retrofit service built on the shared
 * client. The two overloads choose between the zip-code query and the coordinate query, and no
 * retry is applied.
 */
package com.zallera.mcom.data.findyourrack;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.findyourrack.model.FindYourRackResponse;

import rx.Observable;

public class HLFindYourRackApiTask extends HLApiTask {

    HLFindYourRackApiService apiService;

    /**
     * Service proxy is created once here and shared by both lookups.
     */
    public HLFindYourRackApiTask(final HttpApiClient apiClient) {
        apiService = apiClient.buildService(HLFindYourRackApiService.class);
    }

    /**
     * Text overload: the zip code is sent as the query parameter.
     */
    public Observable<FindYourRackResponse> getStoreLocations(final String zipCode) {
        return apiService.getStoreLocations(zipCode);
    }

    public Observable<FindYourRackResponse> getStoreLocations(final double lat, final double lon) {
        return apiService.getStoreLocations(lat, lon);
    }
}
