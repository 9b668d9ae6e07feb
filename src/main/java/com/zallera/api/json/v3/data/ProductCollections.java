/*
 * Groups three lists of wrapper entries for a product, colors, sizes and images, each entry
 * holding its object one level down. The setters keep the caller's lists by reference, and nothing
 * checks that the lists match in length or order.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class ProductCollections
{
  private List<ProductCollectionsColors> colors;
  private List<ProductCollectionsSizes> sizes;
  private List<ProductCollectionsImages> images;

  public List<ProductCollectionsColors> getColors ()
  {
    return colors;
  }

  public void setColors (List<ProductCollectionsColors> colors)
  {
    this.colors = colors;
  }

  public List<ProductCollectionsSizes> getSizes ()
  {
    return sizes;
  }

  public void setSizes (List<ProductCollectionsSizes> sizes)
  {
    this.sizes = sizes;
  }

  public List<ProductCollectionsImages> getImages ()
  {
    return images;
  }

  public void setImages (List<ProductCollectionsImages> images)
  {
    this.images = images;
  }
}
