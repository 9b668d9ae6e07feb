/*
 * Wraps one MemberMetaPromo so that MemberMeta can keep promos as a list of entries.
 */
package com.zallera.api.json.v3.data;

public class MemberMetaPromos
{
  private MemberMetaPromo promo;

  public void setPromo (MemberMetaPromo promo)
  {
    this.promo = promo;
  }

  public MemberMetaPromo getPromo ()
  {
    return promo;
  }
}
