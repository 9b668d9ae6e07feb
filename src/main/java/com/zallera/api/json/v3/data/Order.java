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
    private Double subtotal;
    private Double freight;
    private Double surcharge;
    private Double taxes;
    private Double ccredit;
    private Double charged;
    private Double total;
    private List<OrderItems> items;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getBilling_id() {
        return billing_id;
    }

    public void setBilling_id(int billing_id) {
        this.billing_id = billing_id;
    }

    public int getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(int shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public Double getFreight() {
        return freight;
    }

    public Double getSurcharge() {
        return surcharge;
    }

    public void setSurcharge(Double surcharge) {
        this.surcharge = surcharge;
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

    public void setCharged(Double charged) {
        this.charged = charged;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public List<OrderItems> getItems() {
        return items;
    }

    public void setItems(List<OrderItems> items) {
        this.items = items;
    }
}
