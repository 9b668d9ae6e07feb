/*
 * One image entry: its link block is read from the "_links" key, and color by its field name.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

public class HLImageLinks {
    @SerializedName("_links")
    public HLImageLink links;
    public String color;
}
