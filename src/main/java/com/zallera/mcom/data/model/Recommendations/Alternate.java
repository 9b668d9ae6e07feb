/*
 * Link entry with an href and a templated flag; @Expose takes effect only when Gson excludes
 * unannotated fields.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alternate {
    @SerializedName("templated")
    @Expose
    public boolean templated;
    @SerializedName("href")
    @Expose
    public String href;
}
