/*
 * Groups a list of CartItemInfoOrders wrappers with one CartItemInfoValues object. The list is
 * stored and returned by reference, without a copy.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class CartItemInfo {

    private List<CartItemInfoOrders> orders;
    private CartItemInfoValues values;

    public List<CartItemInfoOrders> getOrders() {
        return orders;
    }

    public void setOrders(List<CartItemInfoOrders> orders) {
        this.orders = orders;
    }

    public CartItemInfoValues getValues() {
        return values;
    }

    public void setValues(CartItemInfoValues values) {
        this.values = values;
    }

}
