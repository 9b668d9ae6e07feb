/*
 * Response-level links; the first, last and self keys each map to their own href holder class.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Links {

    @SerializedName("first")
    @Expose
    public First first;
    @SerializedName("last")
    @Expose
    public Last last;
    @SerializedName("self")
    @Expose
    public Self self;

}
