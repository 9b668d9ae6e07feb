package com.zallera.api.json.v3.data;

/**
 * Pairs a result and an error of the same type. Nothing here stops both from being set or both
 * from being null.
 */
public class CheckoutGiftcardData {
    private CheckoutGiftcard checkout;
    private CheckoutGiftcard error;
    /**
     * @return the checkout
     */
    public CheckoutGiftcard getCheckout() {
        return checkout;
    }
    /**
     * @param checkout the checkout to set
     */
    public void setCheckout(CheckoutGiftcard checkout) {
        this.checkout = checkout;
    }
    /**
     * @return the error
     */
    public CheckoutGiftcard getError() {
        return error;
    }
    /**
     * @param error the error to set
     */
    public void setError(CheckoutGiftcard error) {
        this.error = error;
    }
}
