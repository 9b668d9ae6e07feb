/*
 * Wraps one ProductCollectionsImage as an entry of the images list in ProductCollections.
 */
package com.zallera.api.json.v3.data;

public class ProductCollectionsImages
{
  private ProductCollectionsImage image;

  public void setImage (ProductCollectionsImage image)
  {
    this.image = image;
  }

  public ProductCollectionsImage getImage ()
  {
    return image;
  }
}
