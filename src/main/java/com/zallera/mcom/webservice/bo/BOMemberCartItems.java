/*
 * Wraps one BOMemberCartItem; BOMemberCart keeps a list of these, so an item is reached as
 * getItems().get(i).getItem().
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Cart Items Object
 *
 */
public class BOMemberCartItems {

    private BOMemberCartItem item;

    public void setItem(BOMemberCartItem item) {
        this.item = item;
    }

    public BOMemberCartItem getItem() {
        return this.item;
    }

}
