/*
 * Holds a single protected element, not a list.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardProtectedElements {
    public GiftcardProtectedElement ProtectedElement;
}
