/*
 * Describes one promotion with section and resource strings, a numeric placement and three dates,
 * all set and read through plain accessors.
 */
package com.zallera.api.json.v3.data;

public class Promotion
{
  private String promo_section;
  private String promo_resource;
  /**
   * promo_placement is a primitive int, so a promotion never given one reports 0.
   */
  private int promo_placement;
  /**
   * The dates are kept as raw strings; nothing here parses them or checks that start_date comes
   * before end_date.
   */
  private String start_date;
  private String end_date;
  private String modified_date;

  public String getPromo_section ()
  {
    return promo_section;
  }

  public void setPromo_section (String promo_section)
  {
    this.promo_section = promo_section;
  }

  public String getPromo_resource ()
  {
    return promo_resource;
  }

  public void setPromo_resource (String promo_resource)
  {
    this.promo_resource = promo_resource;
  }

  public int getPromo_placement ()
  {
    return promo_placement;
  }

  public void setPromo_placement (int promo_placement)
  {
    this.promo_placement = promo_placement;
  }

  public String getStart_date ()
  {
    return start_date;
  }

  public void setStart_date (String start_date)
  {
    this.start_date = start_date;
  }

  public String getEnd_date ()
  {
    return end_date;
  }

  public void setEnd_date (String end_date)
  {
    this.end_date = end_date;
  }

  public String getModified_date ()
  {
    return modified_date;
  }

  public void setModified_date (String modified_date)
  {
    this.modified_date = modified_date;
  }
}
