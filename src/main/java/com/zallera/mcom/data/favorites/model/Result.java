/*
 * Favorite item as returned by the favorites list and add calls, with stock flags, price, chosen
 * color and sizes.
 */
package com.zallera.mcom.data.favorites.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * Numeric item id; the delete result reports a favoriteItemId of the same long type.
     */
    @SerializedName("id")
    @Expose
    public long id;

    public Links links;
    public long eventId;
    public long lowQuantity;
    public String productPath;
    public String name;
    public String size;
    public String brandName;
    public boolean isAvailable;
    public boolean isClearance;
    public boolean isSoldOut;
    public boolean isFinalSale;
    public boolean isLowQuantity;
    public boolean isVisible;
    public boolean isOnHold;
    public boolean isPriceVisible;

    /**
     * Item-level price is a Sale range with min and max, unlike each size's single Price_ value.
     */
    public Price price;

    @SerializedName("customerChoice")
    @Expose
    public CustomerChoice customerChoice;

    /**
     * Null when the JSON has no sizes array, so readers check before iterating.
     */
    public List<Size> sizes = null;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("updatedDate")
    @Expose
    public String updatedDate;
}
