/*
 * Wraps one MemberShipping as an entry of the list that MemberShippingsData holds.
 */
package com.zallera.api.json.v3.data;

public class MemberShippings
{
  private MemberShipping shipping;

  public void setShipping (MemberShipping shipping)
  {
    this.shipping = shipping;
  }

  public MemberShipping getShipping ()
  {
    return shipping;
  }
}
