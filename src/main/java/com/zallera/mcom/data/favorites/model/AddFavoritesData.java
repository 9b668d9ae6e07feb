package com.zallera.mcom.data.favorites.model;

/**
 * Data wrapper holding the addFavorite object of a response.
 */
public class AddFavoritesData {

    public AddFavorite addFavorite;
}
