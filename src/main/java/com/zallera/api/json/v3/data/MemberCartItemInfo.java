package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * orders and values are independent and either may be null. Nothing here matches orders against
 * values.
 */
public class MemberCartItemInfo {
    private List<MemberCartItemInfoOrders> orders;
    private MemberCartItemInfoValues values;

    /**
     * @return the orders
     */
    public List<MemberCartItemInfoOrders> getOrders() {
        return orders;
    }

    /**
     * @param orders the orders to set
     */
    public void setOrders(List<MemberCartItemInfoOrders> orders) {
        this.orders = orders;
    }

    /**
     * @return the values
     */
    public MemberCartItemInfoValues getValues() {
        return values;
    }

    /**
     * @param values the values to set
     */
    public void setValues(MemberCartItemInfoValues values) {
        this.values = values;
    }

}
