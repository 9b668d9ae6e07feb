/*
 * Wraps one BOMemberCart as its only field; getCart returns null until setCart is called.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Cart Object
 *
 */
public class BOMemberCartData {

    private BOMemberCart cart;

    public void setCart(BOMemberCart cart) {
        this.cart = cart;
    }

    public BOMemberCart getCart() {
        return this.cart;
    }

}
