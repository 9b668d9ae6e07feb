/*
 * Gift card result holding either a checkout or an error payload.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutGiftCardResponse {

    public CheckoutGiftcard checkout;
    public CheckoutGiftcard error;
}
