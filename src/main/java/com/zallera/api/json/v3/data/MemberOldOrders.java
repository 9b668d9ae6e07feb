/*
 * Wraps one MemberOrder as an entry of the old_orders list held by MemberOrders.
 */
package com.zallera.api.json.v3.data;

public class MemberOldOrders
{
  private MemberOrder order;

  public void setOrder (MemberOrder order)
  {
    this.order = order;
  }

  public MemberOrder getOrder ()
  {
    return order;
  }
}
