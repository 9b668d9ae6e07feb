/*
 * One shipping service option with its cutoff, delivery estimate, surcharge and the shipping
 * groups it covers.
 */
package com.zallera.mcom.data.checkout.model;

import java.util.List;

public class CheckoutCartServiceTypes {

    public String cutoff_time;
    public boolean selected;
    public Integer shipping_service_id;
    public String description;
    public List<CheckoutCartShippingGroup> shipping_groups;
    public String ships_in;
    public String surcharge;
    public String estimated_delivery_date;

    /**
     * True when the option splits into more than one shipping group, and false for a null or
     * single-group list.
     */
    public boolean containsExpeditable() {
        return shipping_groups != null && shipping_groups.size() > 1;

    }

}
