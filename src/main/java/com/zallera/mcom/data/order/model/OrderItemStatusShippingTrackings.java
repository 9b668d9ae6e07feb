/*
 * Wrapper holding one tracking record in its shipping_tracking field.
 */
package com.zallera.mcom.data.order.model;

public class OrderItemStatusShippingTrackings {
    public OrderItemStatusShippingTracking shipping_tracking;
}
