/*
 * Wraps one ProductAvailabilitySize under the size field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class ProductAvailabilitySizes
{
  private ProductAvailabilitySize size;

  public void setSize (ProductAvailabilitySize size)
  {
    this.size = size;
  }

  public ProductAvailabilitySize getSize ()
  {
    return size;
  }
}
