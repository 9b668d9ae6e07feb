/*
 * Wraps one BillingMessage under the field billing, with plain get and set.
 */
package com.zallera.api.json.v3.data;

public class BillingMessageData {
    private BillingMessage billing;

    public void setBilling(BillingMessage billing) {
        this.billing = billing;
    }

    public BillingMessage getBilling() {
        return billing;
    }

}
