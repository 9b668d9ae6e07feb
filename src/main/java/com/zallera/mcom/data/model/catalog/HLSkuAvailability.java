/*
 * Stock status, remaining count and identifiers for one SKU. availStatus has no default, so an
 * absent status stays null.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

public class HLSkuAvailability {

    @SerializedName(value = "inventory_id")
    public Integer inventoryId;

    public String size;
    public String color;

    @SerializedName(value = "style_num")
    public String styleNum;

    @SerializedName("status")
    public SkuAvail availStatus;

    public Integer remaining;
}
