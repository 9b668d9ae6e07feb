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
}
