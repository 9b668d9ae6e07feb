/*
 * Holds a single freight_class string with a plain getter and setter; it stays null until set.
 */
package com.zallera.api.json.v3.data;

public class MemberOrderFreightClasses
{
  private String freight_class;

  public void setFreight_class (String freight_class)
  {
    this.freight_class = freight_class;
  }

  public String getFreight_class ()
  {
    return freight_class;
  }
}
