/*
 * One image link with an href and a templated flag, listed under the images relation.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("templated")
    @Expose
    public boolean templated;
    @SerializedName("href")
    @Expose
    public String href;
}
