/*
 * Top-level checkout reply with summary, cart and a nullable success flag.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutResponse {

    public CheckoutSummary summary;
    public CheckoutCart cart;
    public Boolean success;

}
