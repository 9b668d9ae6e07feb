/*
 * Wraps one BOMemberOrder, with the same shape as BOMemberCurrentOrders; the two classes differ
 * only in name.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Old Orders Object
 *
 */
public class BOMemberOldOrders {

    private BOMemberOrder order;

    public void setOrder(BOMemberOrder order) {
        this.order = order;
    }

    public BOMemberOrder getOrder() {
        return this.order;
    }

}
