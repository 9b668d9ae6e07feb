package com.zallera.api.response;

import com.zallera.api.json.v3.data.CartItem;

/**
 * Reply of DELETE v3/cart/item/{id}: the removed item.
 */
public class CartDeleteRequest {

    public CartItem item;
}
