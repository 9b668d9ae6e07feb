/*
 * Holds one BOMemberBilling in the same shape as BOMemberBillingData and is the element type of
 * BOMemberBillingsData's list.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Payment Object
 *
 */
public class BOMemberBillings {

    private BOMemberBilling billing;

    public void setBilling(BOMemberBilling billing) {
        this.billing = billing;
    }

    public BOMemberBilling getBilling() {
        return this.billing;
    }

}
