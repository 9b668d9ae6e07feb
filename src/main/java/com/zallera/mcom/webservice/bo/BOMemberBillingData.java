/*
 * Wraps a single BOMemberBilling as its only field, and only stores and returns that reference.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Billing Object
 *
 */
public class BOMemberBillingData {

    private BOMemberBilling billing;

    public void setBilling(BOMemberBilling billing) {
        this.billing = billing;
    }

    public BOMemberBilling getBilling() {
        return this.billing;
    }

}
