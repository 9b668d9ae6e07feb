/*
 * Gson model holding the list of image entries read from the image link-relation key.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLImagesData {
    @SerializedName("http://zallera.com/rels/image")
    public List<HLImageLinks> images;
}
