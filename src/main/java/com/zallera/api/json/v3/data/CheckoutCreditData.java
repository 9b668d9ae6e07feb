package com.zallera.api.json.v3.data;

/**
 * Pairs a result and an error of the same type. Nothing here stops both from being set or both
 * from being null.
 */
public class CheckoutCreditData {
    private CheckoutCredit checkout;
    private CheckoutCredit error;

    /**
     * @return the checkout
     */
    public CheckoutCredit getCheckout() {
        return checkout;
    }
    /**
     * @param checkout the checkout to set
     */
    public void setCheckout(CheckoutCredit checkout) {
        this.checkout = checkout;
    }

    /**
     * @return the error
     */
    public CheckoutCredit getError() {
        return error;
    }
    /**
     * @param error the error to set
     */
    public void setError(CheckoutCredit error) {
        this.error = error;
    }


}
