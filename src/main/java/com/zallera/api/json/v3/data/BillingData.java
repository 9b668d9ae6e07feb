/*
 * Pairs a Billing value with a BillingErrorData error. Each is set and read on its own, and
 * nothing here requires one to be null when the other is set.
 */
package com.zallera.api.json.v3.data;

public class BillingData {
    private Billing billing;
    private BillingErrorData error;
    
    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public BillingErrorData getError() {
        return error;
    }

    public void setError(BillingErrorData error) {
        this.error = error;
    }

}
