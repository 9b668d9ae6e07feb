/*
 * Credit result holding either a checkout or an error payload.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutCreditResponse {

    public CheckoutCredit checkout;
    public CheckoutCredit error;
}
