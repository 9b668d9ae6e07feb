package com.zallera.mcom.data.favorites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Identifies the chosen color variant of a style for a favorite item.
 */
public class CustomerChoice {

    @SerializedName("customerChoiceId")
    @Expose
    public String customerChoiceId;

    @SerializedName("color")
    @Expose
    public String color;

    /**
     * Parsed as a numeric long, so a non-numeric styleId in the JSON fails parsing.
     */
    @SerializedName("styleId")
    @Expose
    public long styleId;
}
