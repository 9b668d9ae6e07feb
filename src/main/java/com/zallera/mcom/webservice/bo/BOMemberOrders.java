/*
 * Holds a member's orders as three separate lists (current orders, old orders and getaways) plus
 * one link string, with a plain getter and setter per field. No field is initialized, so each
 * getter returns null until its setter is called. The setters store the caller's own list
 * reference, so later changes made to that list through another reference show through here.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOMemberOrders {

    private List<BOMemberCurrentOrders> current_orders;
    private List<BOMemberOldOrders> old_orders;
    private List<BOMemberGetaways> getaways;
    private String ups_link;

    public void setCurrent_orders(List<BOMemberCurrentOrders> current_orders) {
        this.current_orders = current_orders;
    }

    public List<BOMemberCurrentOrders> getCurrent_orders() {
        return current_orders;
    }

    public void setOld_orders(List<BOMemberOldOrders> old_orders) {
        this.old_orders = old_orders;
    }

    public List<BOMemberOldOrders> getOld_orders() {
        return old_orders;
    }

    public void setGetaways(List<BOMemberGetaways> getaways) {
        this.getaways = getaways;
    }

    public List<BOMemberGetaways> getGetaways() {
        return getaways;
    }

    public void setUps_link(String ups_link) {
        this.ups_link = ups_link;
    }

    public String getUps_link() {
        return ups_link;
    }

}
