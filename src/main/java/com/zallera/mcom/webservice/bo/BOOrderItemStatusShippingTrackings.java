/*
 * Wraps a single BOOrderItemStatusShippingTracking so it can sit as one element of the
 * shipping_trackings list in BOOrderItemStatus; the getter returns null until the setter runs.
 */
package com.zallera.mcom.webservice.bo;

public class BOOrderItemStatusShippingTrackings {

    private BOOrderItemStatusShippingTracking shipping_tracking;

    public void setShipping_tracking(
            BOOrderItemStatusShippingTracking shipping_tracking) {
        this.shipping_tracking = shipping_tracking;
    }

    public BOOrderItemStatusShippingTracking getShipping_tracking() {
        return shipping_tracking;
    }

}
