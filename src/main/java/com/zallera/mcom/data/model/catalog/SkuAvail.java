/*
 * Stock states read from status strings. "high" and "low" both mean in stock, and SKU_NA has no
 * serialized name.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

public enum SkuAvail {
    @SerializedName(value = "available", alternate={ "high", "low" })
    SKU_IN_STOCK,
    @SerializedName(value = "hold", alternate={ "on_hold"})
    SKU_ON_HOLD,
    @SerializedName(value = "soldout", alternate={ "sold_out" })
    SKU_SOLD_OUT,
    SKU_NA;
}
