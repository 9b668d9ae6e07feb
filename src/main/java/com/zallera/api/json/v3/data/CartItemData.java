/*
 * Wraps a single CartItem under the field item, with plain accessors.
 */
package com.zallera.api.json.v3.data;

public class CartItemData {

    private CartItem item;

    public void setItem(CartItem item) {
        this.item = item;
    }

    public CartItem getItem() {
        return item;
    }
    
}
