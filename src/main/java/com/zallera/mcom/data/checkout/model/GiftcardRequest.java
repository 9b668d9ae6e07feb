/*
 * Outer request envelope that creates its protect-values body eagerly.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardRequest {

    public GiftcardProtectValuesRequest ProtectValuesRequest = new GiftcardProtectValuesRequest();

}
