/*
 * Wraps one Shipping under the shipping field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class ShippingData
{
  private Shipping shipping;

  public void setShipping (Shipping shipping)
  {
    this.shipping = shipping;
  }

  public Shipping getShipping ()
  {
    return shipping;
  }
}
