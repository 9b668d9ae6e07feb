package com.zallera.api.json.v3.data;

/**
 * Holds one Order; getOrder returns null until setOrder is called.
 */
public class OrderData {

    private Order order;

    public void setOrder(Order order) {
        this.order = order;
    }

    public Order getOrder() {
        return order;
    }

}
