/*
 * Add-favorite outcome: the stored favorite item, a message and a status code.
 */
package com.zallera.mcom.data.favorites.model;

public class AddFavorite {

    public Result result;
    public String message;

    public long statusCode;
}
