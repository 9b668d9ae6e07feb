package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * The cart as v3/cart/item returns it: one CartItemData per line. The list is null when the key is
 * absent.
 */
public class CartItems {

    private List<CartItemData> items;

    public void setItems(List<CartItemData> items) {
        this.items = items;
    }

    public List<CartItemData> getItems() {
        return items;
    }
}
