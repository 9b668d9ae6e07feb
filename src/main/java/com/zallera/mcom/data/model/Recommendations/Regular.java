/*
 * Regular price minimum and maximum as doubles; absent keys leave 0.0.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Regular {
    @SerializedName("max")
    @Expose
    public double max;
    @SerializedName("min")
    @Expose
    public double min;
}
