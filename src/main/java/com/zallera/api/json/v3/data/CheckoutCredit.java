package com.zallera.api.json.v3.data;

/**
 * The credit applied at checkout: the amount asked for, the credit granted and the server's
 * messages.
 */
public class CheckoutCredit {

    private String[] message;
    private Double credit;
    private Double amount;

    public String[] getMessage() {
        return message;
    }

    public void setMessage(String[] message) {
        this.message = message;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
