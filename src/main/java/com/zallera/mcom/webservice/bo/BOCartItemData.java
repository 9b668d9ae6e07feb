/*
 * Wraps one BOCartItem under an item property; the reference is stored and returned as given.
 */
package com.zallera.mcom.webservice.bo;

public class BOCartItemData {
    private BOCartItem item;
    
    public void setItem(BOCartItem item) {
        this.item = item;
    }

    public BOCartItem getItem() {
        return item;
    }
}
