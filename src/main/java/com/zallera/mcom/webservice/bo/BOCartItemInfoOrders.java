/*
 * Wraps a single BOCartItemInfoOrder so that BOCartItemInfo can hold its orders as a list of these
 * wrappers.
 */
package com.zallera.mcom.webservice.bo;

public class BOCartItemInfoOrders {
    private BOCartItemInfoOrder order;

    public void setOrder(BOCartItemInfoOrder order) {
        this.order = order;
    }

    public BOCartItemInfoOrder getOrder() {
        return order;
    }
}
