/*
 * Wraps one Promotion under the promotion field; the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

public class Promotions
{
  private Promotion promotion;

  public void setPromotion (Promotion promotion)
  {
    this.promotion = promotion;
  }

  public Promotion getPromotion ()
  {
    return promotion;
  }
}
