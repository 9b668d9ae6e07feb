/*
 * Gift card number plus any messages returned for it.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutGiftcard {

    public String number;
    public String[] message;
}
