/*
 * Holds an order as read from the server, with a getter for every value and one setter, setItems,
 * through which other code can replace the line list after parsing. The fields keep their
 * snake_case names because Gson's default mapping matches each one to the reply key of the same
 * name, so renaming a field changes which key it reads.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * One placed order with its money totals. The amounts are boxed Doubles and stay null when their
 * key is absent; the ids read 0 then.
 */
public class Order {

    private int order_id;
    private int member_id;
    private int billing_id;
    private int shipping_id;
    private String order_date;
    private String payment_method;
    private String card_number;
    /**
     * Boxed so that a missing amount stays distinct from 0.0. Unboxing any of these Doubles
     * without a null check throws NullPointerException when the key was absent.
     */
    private Double subtotal;
    private Double freight;
    private Double surcharge;
    private Double taxes;
    private Double ccredit;
    private Double charged;
    private Double total;
    /**
     * Null when the key is absent, unless setItems has since replaced it. The getter returns the
     * held list itself, so a caller's edits show in this order.
     */
    private List<OrderItems> items;

    public int getOrder_id() {
        return order_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getBilling_id() {
        return billing_id;
    }

    public int getShipping_id() {
        return shipping_id;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getCard_number() {
        return card_number;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public Double getFreight() {
        return freight;
    }

    public Double getSurcharge() {
        return surcharge;
    }

    public Double getTaxes() {
        return taxes;
    }

    public Double getCcredit() {
        return ccredit;
    }

    public Double getCharged() {
        return charged;
    }

    public Double getTotal() {
        return total;
    }

    public List<OrderItems> getItems() {
        return items;
    }

    public void setItems(List<OrderItems> items) {
        this.items = items;
    }
}
