package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;

/**
 * One sku (a colour and size of a style) with its stock and prices. style is not read from JSON:
 * the event service links each sku to its style after the catalog is loaded.
 */
public class HLSku {

    @SerializedName(value = "inventory_level", alternate = "status")
    public SkuAvail availStatus = SkuAvail.SKU_NA;

    public String sku;
    public String size;
    public String color;

    @SerializedName("style_num")
    public String styleNum;

    @SerializedName("inventory_id")
    public Integer inventoryId;

    public Integer remaining;

    @SerializedName(value = "price_retail", alternate = "retail_price")
    public Double retailPrice;

    @SerializedName(value = "price_sale", alternate = "sale_price")
    public Double salePrice;

    @SerializedName("_links")
    public HLSkuLinks links;

    public transient HLStyle style;

    public String getSku() {
        return sku;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public Double getSale_price() {
        return salePrice;
    }

    public HLSkuLinks getLinks() {
        return links;
    }
}
