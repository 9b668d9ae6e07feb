/*
 * Holds the availabilities list of ProductAvailabilities entries, each wrapping one
 * ProductAvailability; the list is null until set and is kept by reference.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class ProductAvailabilitiesData
{
  private List<ProductAvailabilities> availabilities;

  public void setAvailabilities (List<ProductAvailabilities> availabilities)
  {
    this.availabilities = availabilities;
  }

  public List<ProductAvailabilities> getAvailabilities ()
  {
    return availabilities;
  }
}
