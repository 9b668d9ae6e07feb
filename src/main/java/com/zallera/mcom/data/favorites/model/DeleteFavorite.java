package com.zallera.mcom.data.favorites.model;

/**
 * Delete-favorite outcome: a result, a message and a status code.
 */
public class DeleteFavorite {

    public DeleteFavoriteResult result;
    public String message;

    public long statusCode;
}
