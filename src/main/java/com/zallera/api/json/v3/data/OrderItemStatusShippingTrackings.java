/*
 * Wraps one OrderItemStatusShippingTracking so that OrderItemStatus can hold shipping trackings as
 * a list of entries, each with its object one level down.
 */
package com.zallera.api.json.v3.data;

public class OrderItemStatusShippingTrackings
{
  private OrderItemStatusShippingTracking shipping_tracking;

  public void setShipping_tracking (OrderItemStatusShippingTracking shipping_tracking)
  {
    this.shipping_tracking = shipping_tracking;
  }

  public OrderItemStatusShippingTracking getShipping_tracking ()
  {
    return shipping_tracking;
  }
}
