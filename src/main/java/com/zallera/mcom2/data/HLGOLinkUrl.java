/*
 * Gson model of a single link object, exposing its href value as url.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

public class HLGOLinkUrl {
    @SerializedName("href")
    public String url;
}
