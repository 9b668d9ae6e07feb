package com.zallera.api.json.v3.data;

/**
 * Pairs a result and an error of the same type. Nothing here stops both from being set or both
 * from being null.
 */
public class CheckoutCouponData {
    private CheckoutCoupon checkout;
    private CheckoutCoupon error;

    /**
     * @return the checkout
     */
    public CheckoutCoupon getCheckout() {
        return checkout;
    }
    /**
     * @param checkout the checkout to set
     */
    public void setCheckout(CheckoutCoupon checkout) {
        this.checkout = checkout;
    }
    /**
     * @return the error
     */
    public CheckoutCoupon getError() {
        return error;
    }
    /**
     * @param error the error to set
     */
    public void setError(CheckoutCoupon error) {
        this.error = error;
    }
}
