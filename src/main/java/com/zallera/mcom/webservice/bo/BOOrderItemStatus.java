/*
 * Carries the status of one order item: two ints, two status strings, a delivery estimate object,
 * a boolean flag and a list of shipping tracking wrappers. Each field has a plain accessor pair
 * with no checks, so the int fields read 0 and the boolean reads false until set, while object
 * fields stay null.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOOrderItemStatus {

    /**
     * A plain int, so an unset value reads as 0 and cannot be told apart from a real 0 by this
     * class alone.
     */
    private int ordered;
    private int item_id;
    private String admin_order_item_status;
    private String member_order_item_status;
    private BOOrderItemStatusDeliveryEstimateDate delivery_estimate_date;
    /**
     * Despite its name this is a boolean flag, so its getter is isError_text and it holds no text;
     * changing the type would also change the accessor name.
     */
    private boolean error_text;
    /**
     * Each element wraps one tracking in BOOrderItemStatusShippingTrackings, so callers unwrap it
     * with getShipping_tracking; the setter stores the list reference it is given.
     */
    private List<BOOrderItemStatusShippingTrackings> shipping_trackings;

    public int getOrdered() {
        return ordered;
    }

    public void setOrdered(int ordered) {
        this.ordered = ordered;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getAdmin_order_item_status() {
        return admin_order_item_status;
    }

    public void setAdmin_order_item_status(String admin_order_item_status) {
        this.admin_order_item_status = admin_order_item_status;
    }

    public String getMember_order_item_status() {
        return member_order_item_status;
    }

    public void setMember_order_item_status(String member_order_item_status) {
        this.member_order_item_status = member_order_item_status;
    }

    public BOOrderItemStatusDeliveryEstimateDate getDelivery_estimate_date() {
        return delivery_estimate_date;
    }

    public void setDelivery_estimate_date(
            BOOrderItemStatusDeliveryEstimateDate delivery_estimate_date) {
        this.delivery_estimate_date = delivery_estimate_date;
    }

    public boolean isError_text() {
        return error_text;
    }

    public void setError_text(boolean error_text) {
        this.error_text = error_text;
    }

    public List<BOOrderItemStatusShippingTrackings> getShipping_trackings() {
        return shipping_trackings;
    }

    public void setShipping_trackings(
            List<BOOrderItemStatusShippingTrackings> shipping_trackings) {
        this.shipping_trackings = shipping_trackings;
    }

}
