/*
 * Wraps a single link, reading its URL from the "href" key.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

public class HLGOLinkUrl {
    @SerializedName("href")
    public String url;
}
