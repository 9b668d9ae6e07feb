/*
 * Declares the Retrofit calls for a user's favorites: list, delete, update and add. Each is a POST
 * to a full URL supplied by the caller, and each response is wrapped in HLGlamFavoriteResponse
 * with a data payload typed to the operation.
 */
package com.zallera.mcom.data.favorites;

import com.zallera.mcom.data.favorites.model.AddFavoritesData;
import com.zallera.mcom.data.favorites.model.DeleteFavoritesData;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;

import retrofit2.http.HTTP;
import retrofit2.http.Url;

import rx.Observable;

public interface HLFavoritesApiService {

    @HTTP(method = "POST", hasBody = true)
    Observable<HLGlamFavoriteResponse<FavoriteData>> getFavoriteList(@Url String apiUrl);

    @HTTP(method = "POST", hasBody = true)
    Observable<HLGlamFavoriteResponse<DeleteFavoritesData>> deleteFavorite(@Url String apiUrl);

    @HTTP(method = "POST", hasBody = true)
    Observable<HLGlamFavoriteResponse<AddFavoritesData>> updateFavorite(@Url String apiUrl);

    @HTTP(method = "POST", hasBody = true)
    Observable<HLGlamFavoriteResponse<AddFavoritesData>> addFavorite(@Url String apiUrl);
}
