package com.zallera.api.json.v3.data;

/**
 * The gift card number applied at checkout.
 */
public class CheckoutGiftcard {

    private String number;
}
