/*
 * Wraps one BOMemberCartItemInfoOrder and is the element type of BOMemberCartItemInfo's orders
 * list.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Cart Item Info Orders Object
 *
 */
public class BOMemberCartItemInfoOrders {

    private BOMemberCartItemInfoOrder order;

    public void setOrder(BOMemberCartItemInfoOrder order) {
        this.order = order;
    }

    public BOMemberCartItemInfoOrder getOrder() {
        return this.order;
    }

}
