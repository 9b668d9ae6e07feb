/*
 * A value to protect plus its correlation tag.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardUnprotectedElement {

    public String ElementValue;
    public String ElementCorrelation;
}
