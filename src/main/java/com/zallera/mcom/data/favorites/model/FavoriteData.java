package com.zallera.mcom.data.favorites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Payload of the favorites list call: the paged favorites and a name-to-id map.
 */
public class FavoriteData {

    @SerializedName("favorites")
    @Expose
    public Favorites favorites;

    /**
     * Starts as an empty map rather than null on each instance.
     */
    public HashMap<String, Long> favoriteMap = new HashMap<>();
}
