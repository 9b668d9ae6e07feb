/*
 * Carries the status of one ordered item: numeric counts and ids, separate admin and member status
 * strings for the order and for its return, a delivery estimate object, a boolean error_text flag
 * and a list of shipping tracking entries. Every field is set and read only through its own
 * accessor with no checks, so the object holds exactly what it was last given.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class OrderItemStatus
{
  /**
   * ordered and item_id are primitive ints, so an object never given them reports 0 rather than
   * null.
   */
  private int ordered;
  private int item_id;
  private String admin_order_item_status;
  private String member_order_item_status;
  private OrderItemStatusDeliveryEstimateDate delivery_estimate_date;
  /**
   * error_text is a boolean, so its getter takes the is prefix, isError_text, and it reads false
   * until set.
   */
  private boolean error_text;
  /**
   * Each list entry is an OrderItemStatusShippingTrackings wrapper holding one
   * OrderItemStatusShippingTracking; the setter keeps the caller's list reference.
   */
  private List<OrderItemStatusShippingTrackings> shipping_trackings;
  private String admin_order_return_item_status;
  private String member_order_return_item_status;

  public int getOrdered ()
  {
    return ordered;
  }

  public void setOrdered (int ordered)
  {
    this.ordered = ordered;
  }

  public int getItem_id ()
  {
    return item_id;
  }

  public void setItem_id (int item_id)
  {
    this.item_id = item_id;
  }

  public String getAdmin_order_item_status ()
  {
    return admin_order_item_status;
  }

  public void setAdmin_order_item_status (String admin_order_item_status)
  {
    this.admin_order_item_status = admin_order_item_status;
  }

  public String getMember_order_item_status ()
  {
    return member_order_item_status;
  }

  public void setMember_order_item_status (String member_order_item_status)
  {
    this.member_order_item_status = member_order_item_status;
  }

  public OrderItemStatusDeliveryEstimateDate getDelivery_estimate_date ()
  {
    return delivery_estimate_date;
  }

  public void setDelivery_estimate_date (OrderItemStatusDeliveryEstimateDate delivery_estimate_date)
  {
    this.delivery_estimate_date = delivery_estimate_date;
  }

  public void setError_text(boolean error_text)
  {
    this.error_text = error_text;
  }

  public boolean isError_text ()
  {
    return error_text;
  }

  public void setShipping_trackings (List<OrderItemStatusShippingTrackings> shipping_trackings)
  {
    this.shipping_trackings = shipping_trackings;
  }

  public List<OrderItemStatusShippingTrackings> getShipping_trackings ()
  {
    return shipping_trackings;
  }

  public String getAdmin_order_return_item_status ()
  {
    return admin_order_return_item_status;
  }

  public void setAdmin_order_return_item_status (String admin_order_return_item_status)
  {
    this.admin_order_return_item_status = admin_order_return_item_status;
  }

  public String getMember_order_return_item_status ()
  {
    return member_order_return_item_status;
  }

  public void setMember_order_return_item_status (String member_order_return_item_status)
  {
    this.member_order_return_item_status = member_order_return_item_status;
  }
}
