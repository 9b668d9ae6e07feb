package com.zallera.api.json.v3.data;

/**
 * The coupon code applied at checkout.
 */
public class CheckoutCoupon {

    private String code;
}
