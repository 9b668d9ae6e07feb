/*
 * Per-choice links, holding the image list under the images relation key; the list is null when
 * the key is absent.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Links_ {
    @SerializedName("http://zallera.com/rels/images")
    @Expose
    public List<Image> images = null;
}
