/*
 * Wraps one CartItemInfoOrder under order, so each list element holds one order.
 */
package com.zallera.api.json.v3.data;

public class CartItemInfoOrders {

    private CartItemInfoOrder order;

    public void setOrder(CartItemInfoOrder order) {
        this.order = order;
    }

    public CartItemInfoOrder getOrder() {
        return order;
    }

}
