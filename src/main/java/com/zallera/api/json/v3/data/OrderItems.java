/*
 * Wraps one OrderItem under the item field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class OrderItems
{
  private OrderItem item;

  public void setItem (OrderItem item)
  {
    this.item = item;
  }

  public OrderItem getItem ()
  {
    return item;
  }
}
