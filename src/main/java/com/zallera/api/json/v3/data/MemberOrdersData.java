/*
 * Wraps one MemberOrders under the orders field; the getter returns null until the setter runs.
 */
package com.zallera.api.json.v3.data;

public class MemberOrdersData
{
  private MemberOrders orders;

  public void setOrders (MemberOrders orders)
  {
    this.orders = orders;
  }

  public MemberOrders getOrders ()
  {
    return orders;
  }
}
