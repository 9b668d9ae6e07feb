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

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public String getTransaction_type() {
        return transaction_type;
    }
}
