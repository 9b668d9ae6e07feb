package com.zallera.mcom.data.favorites.model;

/**
 * Id of the removed favorite item plus a message.
 */
public class DeleteFavoriteResult {

    public long favoriteItemId;
    public String message;
}
