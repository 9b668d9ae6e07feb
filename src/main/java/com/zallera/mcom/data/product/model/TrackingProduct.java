/*
 * Exposes the product values used for tracking events, with price and category already given as
 * strings.
 */
package com.zallera.mcom.data.product.model;

public interface TrackingProduct{

    Integer eventId();
    String styleId();
    String selectedColor();
    String trackingSalePrice();
    String fullCategory();
    boolean isClearance();
    String brand();
    String sku();
    String name();
    boolean isFinalSale();
}
