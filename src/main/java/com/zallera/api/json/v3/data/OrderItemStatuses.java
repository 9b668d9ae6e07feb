/*
 * Wraps one OrderItemStatus under the status field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class OrderItemStatuses
{
  private OrderItemStatus status;

  public void setStatus (OrderItemStatus status)
  {
    this.status = status;
  }

  public OrderItemStatus getStatus ()
  {
    return status;
  }
}
