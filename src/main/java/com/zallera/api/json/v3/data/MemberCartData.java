package com.zallera.api.json.v3.data;

public class MemberCartData {
    /**
     * Null until a cart is set, since getCart does not create one.
     */
    private MemberCart cart;

    /**
     * @param cart the cart to set
     */
    public void setCart(MemberCart cart) {
        this.cart = cart;
    }

    /**
     * @return the cart
     */
    public MemberCart getCart() {
        return cart;
    }
}
