/*
 * Wraps a single BOOrderItem under an item property, which stays null until setItem runs.
 */
package com.zallera.mcom.webservice.bo;

public class BOOrderItems {

    private BOOrderItem item;

    public void setItem(BOOrderItem item) {
        this.item = item;
    }

    public BOOrderItem getItem() {
        return item;
    }

}
