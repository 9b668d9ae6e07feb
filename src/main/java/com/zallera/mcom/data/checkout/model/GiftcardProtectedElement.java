/*
 * One protected value with its error code, correlation and validity flag held as text.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardProtectedElement {
    public String ElementValue;
    public String ErrorCode;
    public String ElementCorrelation;
    public String IsValid;
}
