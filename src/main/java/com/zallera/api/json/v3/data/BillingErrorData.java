/*
 * Wraps one BillingError under the field name billing, with plain accessors.
 */
package com.zallera.api.json.v3.data;

public class BillingErrorData {

    private BillingError billing;

    public void setBilling(BillingError billing) {
        this.billing = billing;
    }

    public BillingError getBilling() {
        return billing;
    }

}
