/*
 * Gson model of a set of cart items that share shipping timing and cost, both kept as text.
 * cartItems is package-private, so only code in this package reads it directly.
 */
package com.zallera.mcom.data.cart.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartItemShippingGroup {

    @SerializedName("ships_in")
    public String shipsIn;

    public String cost;

    @SerializedName("is_expeditable")
    public Boolean isExpeditable;

    @SerializedName("is_expeditable_text")
    public String isExpeditableText;

    public String description;

    @SerializedName("cart_items")
    List<CartItem> cartItems;
}
