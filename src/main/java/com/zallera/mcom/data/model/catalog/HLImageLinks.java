/*
 * Pairs a color name with that color's image links.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

public class HLImageLinks {
    public String color;
    @SerializedName("_links")
    public HLImageLink links;
}
