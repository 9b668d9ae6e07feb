/*
 * Wraps one MemberShipping under the shipping field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class MemberShippingData
{
  private MemberShipping shipping;

  public MemberShipping getShipping ()
  {
    return shipping;
  }

  public void setShipping (MemberShipping shipping)
  {
    this.shipping = shipping;
  }
}
