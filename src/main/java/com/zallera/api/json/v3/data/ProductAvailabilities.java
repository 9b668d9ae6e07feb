/*
 * Wraps one ProductAvailability as an entry of the availabilities list that
 * ProductAvailabilitiesData holds.
 */
package com.zallera.api.json.v3.data;

public class ProductAvailabilities
{
  private ProductAvailability availability;

  public void setAvailability (ProductAvailability availability)
  {
    this.availability = availability;
  }

  public ProductAvailability getAvailability ()
  {
    return availability;
  }
}
