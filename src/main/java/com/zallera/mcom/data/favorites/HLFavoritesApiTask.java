/*
 * Exposes favorites operations to the rest of the app as RxJava Observables by delegating to a
 * Retrofit service built from the shared HTTP client. No retry or scheduling is added here, so
 * callers choose threads and error handling.
 */
package com.zallera.mcom.data.favorites;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.favorites.model.AddFavoritesData;
import com.zallera.mcom.data.favorites.model.DeleteFavoritesData;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;

import rx.Observable;

public class HLFavoritesApiTask extends HLApiTask {

    /**
     * Built once in the constructor and reused for every call; the request runs only when the
     * returned Observable is subscribed.
     */
    HLFavoritesApiService hlFavoritesApiService;

    public HLFavoritesApiTask(final HttpApiClient apiClient) {
        hlFavoritesApiService = apiClient.buildService(HLFavoritesApiService.class);
    }

    /**
     * Returns the service's Observable unchanged; the whole endpoint, including any query, comes
     * from the url argument.
     */
    public Observable<HLGlamFavoriteResponse<FavoriteData>> getFavoriteList(final String url) {
        return hlFavoritesApiService.getFavoriteList(url);
    }

    public Observable<HLGlamFavoriteResponse<DeleteFavoritesData>> removeFavorite(final String url) {
        return hlFavoritesApiService.deleteFavorite(url);
    }

    public Observable<HLGlamFavoriteResponse<AddFavoritesData>> addFavorite(final String url) {
        return hlFavoritesApiService.addFavorite(url);
    }

    public Observable<HLGlamFavoriteResponse<AddFavoritesData>> updateFavorite(final String url) {
        return hlFavoritesApiService.addFavorite(url);
    }
}
