/*
 * Declares two lookups against one store-locations endpoint: by zip code text or by coordinates.
 */
package com.zallera.mcom.data.findyourrack;

import com.zallera.mcom.data.findyourrack.model.FindYourRackResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HLFindYourRackApiService {

    /**
     * The leading slash makes the path absolute from the host root, dropping any path segment in
     * the base URL.
     */
    @GET("/api/store-locations")
    Observable<FindYourRackResponse> getStoreLocations(@Query("query") String zipCode);

    /**
     * Coordinates are sent as latitude and longitude query parameters on the same endpoint.
     */
    @GET("/api/store-locations")
    Observable<FindYourRackResponse> getStoreLocations(@Query("latitude") double latitude, @Query("longitude") double longitude);
}
