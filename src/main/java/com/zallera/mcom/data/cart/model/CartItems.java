/*
 * Gson model of a cart's _embedded block, keyed by relation URIs, that holds the item list and the
 * shipping service options.
 */
package com.zallera.mcom.data.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItems {

    @SerializedName("http://zallera.com/rels/cart/item")
    public List<CartItem> items;

    @SerializedName("http://zallera.com/rels/shipping-service-types")
    public List<CartItemShippingOption> shippingOptions;

}
