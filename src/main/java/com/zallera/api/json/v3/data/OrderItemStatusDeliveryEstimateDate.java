package com.zallera.api.json.v3.data;

/**
 * The estimated delivery window of an order item; range_end is its last day, as sent.
 */
public class OrderItemStatusDeliveryEstimateDate {

    private String range_end;

    public String getRange_end() {
        return range_end;
    }
}
