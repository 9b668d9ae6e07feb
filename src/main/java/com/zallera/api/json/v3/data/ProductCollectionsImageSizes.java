/*
 * Wraps one ProductCollectionsImageSize under the size field; the getter returns null until it is
 * set.
 */
package com.zallera.api.json.v3.data;

public class ProductCollectionsImageSizes
{
  private ProductCollectionsImageSize size;

  public void setSize (ProductCollectionsImageSize size)
  {
    this.size = size;
  }

  public ProductCollectionsImageSize getSize ()
  {
    return size;
  }
}
