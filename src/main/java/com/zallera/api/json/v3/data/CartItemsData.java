/*
 * Wraps a CartItems value under the field cart, with plain accessors.
 */
package com.zallera.api.json.v3.data;

public class CartItemsData {
    private CartItems cart; 

    public CartItems getCart() {
        return cart;
    }

    public void setCart(CartItems cart) {
        this.cart = cart;
    }
}
