/*
 * Response wrapper around the protected elements block, which may be null.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardProtectValuesResponse {
    public GiftcardProtectedElements ProtectedElements;
}
