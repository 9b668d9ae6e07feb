/*
 * Coupon code plus any messages returned for it.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutCoupon {

    public String code;
    public String[] message;
}
