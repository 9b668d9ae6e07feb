package com.zallera.api.json.v3.data;

/**
 * One shipment record of an order item; tracking_url is where to follow it.
 */
public class OrderItemStatusShippingTracking {

    private String tracking_url;

    public String getTracking_url() {
        return tracking_url;
    }
}
