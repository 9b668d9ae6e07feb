package com.zallera.api.json.v3.data;

/**
 * Wraps one order so it can sit in MemberCartItemInfo's orders list.
 */
public class MemberCartItemInfoOrders {
    private MemberCartItemInfoOrder order;

    /**
     * @param order the order to set
     */
    public void setOrder(MemberCartItemInfoOrder order) {
        this.order = order;
    }

    /**
     * @return the order
     */
    public MemberCartItemInfoOrder getOrder() {
        return order;
    }

}
