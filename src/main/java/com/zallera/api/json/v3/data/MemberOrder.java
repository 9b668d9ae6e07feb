package com.zallera.api.json.v3.data;

/**
 * One entry of the member's order list: the order, its event, date and subtotal.
 */
public class MemberOrder {

    private int order_id;
    private int member_id;
    private String event_title;
    private String order_date;
    private Double subtotal;
    private String transaction_type;

    public int getOrder_id() {
        return order_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public String getOrder_date() {
        return order_date;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public String getTransaction_type() {
        return transaction_type;
    }
}
