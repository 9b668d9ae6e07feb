/*
 * Wraps one ProductCollectionsSize as an entry of the sizes list in ProductCollections.
 */
package com.zallera.api.json.v3.data;

public class ProductCollectionsSizes
{
  private ProductCollectionsSize size;

  public void setSize (ProductCollectionsSize size)
  {
    this.size = size;
  }

  public ProductCollectionsSize getSize ()
  {
    return size;
  }
}
