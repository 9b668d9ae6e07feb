/*
 * Holds a list of MemberShippings entries, each wrapping one MemberShipping; the setter keeps the
 * caller's list reference.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberShippingsData
{
  private List<MemberShippings> shippings;

  public void setShippings (List<MemberShippings> shippings)
  {
    this.shippings = shippings;
  }

  public List<MemberShippings> getShippings ()
  {
    return shippings;
  }
}
