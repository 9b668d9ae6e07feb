/*
 * Wraps one BOMemberOrder, with the same shape as BOMemberOldOrders; the two classes differ only
 * in name.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Current Orders Object
 *
 */
public class BOMemberCurrentOrders {

    private BOMemberOrder order;

    public void setOrder(BOMemberOrder order) {
        this.order = order;
    }

    public BOMemberOrder getOrder() {
        return this.order;
    }

}
