/*
 * Builds the recommendations Retrofit service once, in the constructor, from the given
 * HttpApiClient, and forwards each call to it unchanged. No filtering, mapping or retry is added
 * here, unlike HLABConfigApiTask.
 */
package com.zallera.mcom.data.Recommendations;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.model.Recommendations.RecommendationsResponse;

import rx.Observable;

public class HLRecommendationsApiTask extends HLApiTask {
    private HLRecommendationsApiService apiService;

    public HLRecommendationsApiTask(HttpApiClient apiClient) {
        apiService = apiClient.buildService(HLRecommendationsApiService.class);
    }

    public Observable<RecommendationsResponse> getRecommendations(String styleId_color) {
        return apiService.getRecommendations(styleId_color);
    }

    /**
     * productIds is passed through as the single member query value.
     */
    public Observable<RecommendationsResponse> getRecentlyViewed(String productIds) {
        return apiService.getRecentlyViewed(productIds);
    }
}
