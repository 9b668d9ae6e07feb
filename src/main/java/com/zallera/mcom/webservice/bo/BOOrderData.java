/*
 * Wraps one BOOrder under an order property, which stays null until setOrder is called.
 */
package com.zallera.mcom.webservice.bo;

public class BOOrderData {

    private BOOrder order;

    public void setOrder(BOOrder order) {
        this.order = order;
    }

    public BOOrder getOrder() {
        return order;
    }

}
