/*
 * Holds a list of MemberMetaPromos wrappers, each carrying one MemberMetaPromo; the list is null
 * until set.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberMeta
{
  private List<MemberMetaPromos> promos;

  public void setPromos (List<MemberMetaPromos> promos)
  {
    this.promos = promos;
  }

  public List<MemberMetaPromos> getPromos ()
  {
    return promos;
  }
}
