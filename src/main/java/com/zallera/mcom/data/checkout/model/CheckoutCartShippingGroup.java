/*
 * A group of cart items that ship together, with their timing, cost text and whether they can be
 * expedited.
 */
package com.zallera.mcom.data.checkout.model;

import com.zallera.mcom.data.cart.model.CartItem;

import java.util.List;

public class CheckoutCartShippingGroup {

    public String ships_in;
    public String description;
    public String cost;
    public String is_expeditable_text;
    public boolean is_expeditable;
    public List<CartItem> cart_items;
}
