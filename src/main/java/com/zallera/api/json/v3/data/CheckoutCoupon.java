package com.zallera.api.json.v3.data;

/**
 * The coupon code applied at checkout.
 */
public class CheckoutCoupon {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
