/*
 * Wraps a single adjustment, and summaries keep lists of these wrappers.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutAdjustments {

    public CheckoutAdjustment adjustment;
}
