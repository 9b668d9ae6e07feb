/*
 * Groups a list of BOMemberCartItemInfoOrders wrappers, each holding one
 * BOMemberCartItemInfoOrder, with a single BOMemberCartItemInfoValues object; both are stored and
 * returned by reference.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Member Cart Item Info Object
 *
 */
public class BOMemberCartItemInfo {

    private List<BOMemberCartItemInfoOrders> orders;
    private BOMemberCartItemInfoValues values;

    public List<BOMemberCartItemInfoOrders> getOrders() {
        return this.orders;
    }

    public void setOrders(List<BOMemberCartItemInfoOrders> orders) {
        this.orders = orders;
    }

    public BOMemberCartItemInfoValues getValues() {
        return this.values;
    }

    public void setValues(BOMemberCartItemInfoValues values) {
        this.values = values;
    }

}
