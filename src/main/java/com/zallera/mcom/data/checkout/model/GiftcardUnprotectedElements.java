/*
 * Wraps one unprotected element, created at construction so callers can set it directly.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardUnprotectedElements {
    public GiftcardUnprotectedElement UnprotectedElement = new GiftcardUnprotectedElement();
}
