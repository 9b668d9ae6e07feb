/*
 * Wraps one ProductCollectionsColor as an entry of the colors list in ProductCollections.
 */
package com.zallera.api.json.v3.data;

public class ProductCollectionsColors
{
  private ProductCollectionsColor color;

  public void setColor (ProductCollectionsColor color)
  {
    this.color = color;
  }

  public ProductCollectionsColor getColor ()
  {
    return color;
  }
}
