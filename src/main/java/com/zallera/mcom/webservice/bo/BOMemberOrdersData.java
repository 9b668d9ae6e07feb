/*
 * Wraps one BOMemberOrders under an orders property; getOrders returns null until setOrders is
 * called.
 */
package com.zallera.mcom.webservice.bo;

public class BOMemberOrdersData {

    private BOMemberOrders orders;

    public void setOrders(BOMemberOrders orders) {
        this.orders = orders;
    }

    public BOMemberOrders getOrders() {
        return orders;
    }

}
