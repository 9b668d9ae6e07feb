package com.zallera.api.response;

import com.zallera.api.json.v3.data.CartItems;

/**
 * Reply of POST v3/cart/item: the cart with the added or changed item.
 */
public class CartPostResponse {

    public CartItems cart;
}
