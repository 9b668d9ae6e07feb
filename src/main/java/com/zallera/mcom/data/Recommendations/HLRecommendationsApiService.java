/*
 * Retrofit interface for the recommendation endpoints; each call returns an RxJava Observable of a
 * RecommendationsResponse.
 */
package com.zallera.mcom.data.Recommendations;

import com.zallera.mcom.data.model.Recommendations.RecommendationsResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HLRecommendationsApiService {
    /**
     * The argument fills the {styleId_color} path segment as given.
     */
    @GET("/api/search3/recommendations/customer-choice/{styleId_color}")
    Observable<RecommendationsResponse> getRecommendations(@Path("styleId_color") String styleId_color);

    /**
     * All ids go in one "member" query parameter, so the caller must join them into a single
     * string.
     */
    @GET("/api/search3/recently_browsed")
    Observable<RecommendationsResponse> getRecentlyViewed(@Query("member") String ids);
}
