package com.zallera.api.json.v3.data;

/**
 * Balances and the amount are kept as strings, so parse them before doing arithmetic. Nothing in
 * this class converts them.
 */
public class MemberCreditLine {
    /**
     * create_date stays the raw string, and no date parsing happens in this class.
     */
    private String create_date;
    private String credit_debit;
    private String type;
    /**
     * return_id and order_id are boxed, so each is null when absent rather than 0.
     */
    private Integer return_id;
    private Integer order_id;
    private String begin_balance;
    private String amount;
    private String end_balance;

    /**
     * @return the create_date
     */
    public String getCreate_date() {
        return create_date;
    }
    /**
     * @param create_date the create_date to set
     */
    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
    /**
     * @return the credit_debit
     */
    public String getCredit_debit() {
        return credit_debit;
    }
    /**
     * @param credit_debit the credit_debit to set
     */
    public void setCredit_debit(String credit_debit) {
        this.credit_debit = credit_debit;
    }
    /**
     * @return the type
     */
    public String getType() {
        return type;
    }
    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }
    /**
     * @return the return_id
     */
    public Integer getReturn_id() {
        return return_id;
    }
    /**
     * @param return_id the return_id to set
     */
    public void setReturn_id(Integer return_id) {
        this.return_id = return_id;
    }
    /**
     * @return the order_id
     */
    public Integer getOrder_id() {
        return order_id;
    }
    /**
     * @param order_id the order_id to set
     */
    public void setOrder_id(Integer order_id) {
        this.order_id = order_id;
    }
    /**
     * @return the begin_balance
     */
    public String getBegin_balance() {
        return begin_balance;
    }
    /**
     * @param begin_balance the begin_balance to set
     */
    public void setBegin_balance(String begin_balance) {
        this.begin_balance = begin_balance;
    }
    /**
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }
    /**
     * @param amount the amount to set
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }
    /**
     * @return the end_balance
     */
    public String getEnd_balance() {
        return end_balance;
    }
    /**
     * @param end_balance the end_balance to set
     */
    public void setEnd_balance(String end_balance) {
        this.end_balance = end_balance;
    }
}
