/*
 * Wraps a CartError under gift_checkout, so the error sits one level below that key.
 */
package com.zallera.api.json.v3.data;

public class CartErrorData {

    private CartError gift_checkout;

    public void setGift_checkout(CartError gift_checkout) {
        this.gift_checkout = gift_checkout;
    }

    public CartError getGift_checkout() {
        return gift_checkout;
    }

}
