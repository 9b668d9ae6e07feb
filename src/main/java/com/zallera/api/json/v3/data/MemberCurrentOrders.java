package com.zallera.api.json.v3.data;

/**
 * Wraps one order, and getOrder returns null until one is set.
 */
public class MemberCurrentOrders {
    private MemberOrder order;

    /**
     * @param order the order to set
     */
    public void setOrder(MemberOrder order) {
        this.order = order;
    }

    /**
     * @return the order
     */
    public MemberOrder getOrder() {
        return order;
    }
}
