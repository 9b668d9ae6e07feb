package com.zallera.mcom.data.favorites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of favorite items together with its paging information.
 */
public class Favorites {

    @SerializedName("pageInfo")
    @Expose
    public PageInfo pageInfo;

    /**
     * Filled from the JSON key "result"; stays null when that key is absent.
     */
    @SerializedName("result")
    @Expose
    public List<Result> favoriteList = null;
}
