package com.zallera.mcom.data.favorites.model;

/**
 * Data wrapper holding the deleteFavorite object of a response.
 */
public class DeleteFavoritesData {

    public DeleteFavorite deleteFavorite;
}
