/*
 * Credit and amount values with messages, kept in private fields.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutCredit {

    private String[] message;
    private Double credit;
    private Double amount;
}
