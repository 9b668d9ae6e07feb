/*
 * Plain data holder for an adjustment type's type, display name and value.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutAdjustmentType {

    public String type;
    public String displayName;
    public Double value;
}
