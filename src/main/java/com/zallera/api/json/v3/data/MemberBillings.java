/*
 * Wraps one MemberBilling; MemberBillingsData holds a list of these wrappers.
 */
package com.zallera.api.json.v3.data;

public class MemberBillings {
    private MemberBilling billing;

    public void setBilling(MemberBilling billing) {
        this.billing = billing;
    }

    public MemberBilling getBilling() {
        return billing;
    }
}
