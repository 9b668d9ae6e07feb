/*
 * Holds the stock state of one sku; the isAvailable() method treats a sku as in stock only when
 * its flag is set and its quantity is positive.
 */
package com.zallera.mcom.data.product.model.offer;

import java.util.List;

public class OfferSkuAvailability {

    public boolean isFulfillmentCenterImmediatelyAvailable;
    public boolean isAvailable;
    public int quantity;
    public List<FulfillmentChannels> fulfillmentChannels;

    public boolean isAvailable() {
        // For example isAvailable true with quantity 0 still gives false.
        return isAvailable && quantity > 0;
    }
}
