/*
 * Wraps one ProductPrice as an entry of the prices list that Product holds.
 */
package com.zallera.api.json.v3.data;

public class ProductPrices
{
  private ProductPrice price;

  public void setPrice (ProductPrice price)
  {
    this.price = price;
  }

  public ProductPrice getPrice ()
  {
    return price;
  }
}
