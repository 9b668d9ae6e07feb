/*
 * Groups a member's orders into three lists of wrapper entries, current_orders, old_orders and
 * getaways, plus the ups_link string. The getters and setters keep whatever is passed, including
 * null, and the setters store the caller's lists by reference. MemberOrdersData nests this object
 * one level down under its orders field.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberOrders
{
  private List<MemberCurrentOrders> current_orders;
  private List<MemberOldOrders> old_orders;
  private List<MemberGetaways> getaways;
  private String ups_link;

  public List<MemberCurrentOrders> getCurrent_orders ()
  {
    return current_orders;
  }

  public void setCurrent_orders (List<MemberCurrentOrders> current_orders)
  {
    this.current_orders = current_orders;
  }

  public List<MemberOldOrders> getOld_orders ()
  {
    return old_orders;
  }

  public void setOld_orders (List<MemberOldOrders> old_orders)
  {
    this.old_orders = old_orders;
  }

  public List<MemberGetaways> getGetaways ()
  {
    return getaways;
  }

  public void setGetaways (List<MemberGetaways> getaways)
  {
    this.getaways = getaways;
  }

  public String getUps_link ()
  {
    return ups_link;
  }

  public void setUps_link (String ups_link)
  {
    this.ups_link = ups_link;
  }
}
