package com.zallera.api.json.v3.data;

/**
 * Wraps a single adjustment, one per element of Checkout's adjustments list.
 */
public class CheckoutAdjustments {
    private CheckoutAdjustment adjustment;

    /**
     * @param adjustment the adjustment to set
     */
    public void setAdjustment(CheckoutAdjustment adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * @return the adjustment
     */
    public CheckoutAdjustment getAdjustment() {
        return adjustment;
    }
}
