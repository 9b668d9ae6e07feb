/*
 * Wraps one BOCartItems object under a cart property, with no checks on set.
 */
package com.zallera.mcom.webservice.bo;

public class BOCartItemsData {
    private BOCartItems cart;
    
    public void setCart(BOCartItems cart) {
        this.cart = cart;
    }

    public BOCartItems getCart() {
        return cart;
    }
}
