/*
 * One selectable filter choice read by Gson, where label accepts any of four keys and value
 * accepts "value" or "name".
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

public class HLFilterOption {
    public Double count;
    public String subCategory;
    public boolean selected = false;

    @SerializedName(value = "label", alternate = {"size", "brand", "category"})
    public String label;

    @SerializedName(value = "value", alternate = "name")
    public String value;
}
