package com.zallera.mcom.data.product.model.offer;

/**
 * Quantity available through one named fulfillment channel.
 */
public class FulfillmentChannels {
    public int quantity;
    public String name;
}
