/*
 * Three min-max price pairs, regular, sale and retail, each held in its own class with matching
 * fields.
 */
package com.zallera.mcom.data.model.Recommendations;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceRanges {
    @SerializedName("regular")
    @Expose
    public Regular regular;
    @SerializedName("sale")
    @Expose
    public Sale sale;
    @SerializedName("retail")
    @Expose
    public Retail retail;
}
