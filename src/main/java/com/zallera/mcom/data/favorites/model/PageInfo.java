package com.zallera.mcom.data.favorites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging window of a favorites list: where the page starts, how large it is, and the full count.
 */
public class PageInfo {

    /**
     * Total across all pages; with offset 20, limit 20 and totalCount 45, this page holds items 21
     * to 40 and one page of 5 remains.
     */
    @SerializedName("totalCount")
    @Expose
    public long totalCount;

    @SerializedName("limit")
    @Expose
    public int limit;

    @SerializedName("offset")
    @Expose
    public int offset;
}
