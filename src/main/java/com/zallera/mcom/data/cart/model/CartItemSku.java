/*
 * Gson model of an item's _embedded block, whose keys are full relation URIs mapping to the SKU
 * and its cart image address.
 */
package com.zallera.mcom.data.cart.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.catalog.HLSku;

public class CartItemSku {

    @SerializedName("http://zallera.com/rels/sku")
    public HLSku sku;

    @SerializedName("http://zallera.com/rels/images/cart/item")
    public String skuImageURL;
}
