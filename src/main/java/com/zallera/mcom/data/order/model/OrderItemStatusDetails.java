/*
 * One status snapshot: member and admin item statuses, their return counterparts, counts, and
 * shipment trackings. OrderItemDetails reads the member status, the admin return status and the
 * trackings.
 */
package com.zallera.mcom.data.order.model;

import java.util.List;

public class OrderItemStatusDetails {
    public String member_order_item_status;
    public String admin_order_item_status;
    public String member_order_return_item_status;
    public String admin_order_return_item_status;
    public int ordered;
    public int item_id;
    public OrderItemStatusDeliveryEstimateDate delivery_estimate_date;
    public boolean error_text;
    public List<OrderItemStatusShippingTrackings> shipping_trackings;
}
