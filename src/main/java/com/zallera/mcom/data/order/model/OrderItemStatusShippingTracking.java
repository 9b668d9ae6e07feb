/*
 * One shipment's tracking record with dates as strings; OrderItemDetails reads only
 * tracking_number and tracking_url.
 */
package com.zallera.mcom.data.order.model;

public class OrderItemStatusShippingTracking {
    public int shipment_id;
    public String ship_date;
    public String delivery_date;
    public String tracking_number;
    public String tracking_url;
    public String tracking_info;
    public String create_date;
    public int ship_method_id;
    public String ship_method;
    public String delivery_estimate_date;
}
