/*
 * Holds one short_attr string, which the accessors read and write unchanged.
 */
package com.zallera.api.json.v3.data;

public class UrlShort
{
  private String short_attr;

  public void setShort_attr (String short_attr)
  {
    this.short_attr = short_attr;
  }

  public String getShort_attr ()
  {
    return short_attr;
  }
}
