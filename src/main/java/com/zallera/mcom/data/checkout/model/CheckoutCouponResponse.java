/*
 * Coupon result holding either a checkout or an error payload.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutCouponResponse {

    public CheckoutCoupon checkout;
    public CheckoutCoupon error;
}
