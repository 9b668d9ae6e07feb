/*
 * Records one entry in a member's credit history and is the element type of BOMember's history
 * list. Every amount is a String, so this class does no arithmetic.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Credit History Object
 *
 */
public class BOMemberHistory {
    private String create_date;
    /**
     * A free-form String; nothing restricts it to particular values.
     */
    private String credit_debit;
    private String type;
    /**
     * begin_balance, amount and end_balance are not linked: with begin_balance "10.00" and amount
     * "2.50", the object keeps whatever end_balance was set and never computes or checks it.
     */
    private String begin_balance;
    private String amount;
    private String end_balance;
    /**
     * return_id and order_id are boxed Integers, so an entry can leave either one null; unboxing a
     * null one into an int throws NullPointerException.
     */
    private Integer return_id;
    private Integer order_id;

    public String getCreate_date() {
        return this.create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCredit_debit() {
        return this.credit_debit;
    }

    public void setCredit_debit(String credit_debit) {
        this.credit_debit = credit_debit;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBegin_balance() {
        return this.begin_balance;
    }

    public void setBegin_balance(String begin_balance) {
        this.begin_balance = begin_balance;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEnd_balance() {
        return this.end_balance;
    }

    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }

    public Integer getReturn_id() {
        return this.return_id;
    }

    public void setReturn_id(Integer return_id) {
        this.return_id = return_id;
    }

    public Integer getOrder_id() {
        return this.order_id;
    }

    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }
}
