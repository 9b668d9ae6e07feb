/*
 * Plain holder for one checkout adjustment's code, percent, type and value.
 */
package com.zallera.mcom.data.checkout.model;

public class CheckoutAdjustment {

    public String code;
    private CheckoutAdjustmentType EMPLOYEE;
    public String percent;
    public String type;
    public Double value;
}
