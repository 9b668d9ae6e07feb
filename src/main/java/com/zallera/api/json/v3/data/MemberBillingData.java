/*
 * Wraps one MemberBilling reference in the billing field, which stays null until set.
 */
package com.zallera.api.json.v3.data;

public class MemberBillingData {
    private MemberBilling billing;

    public MemberBilling getBilling() {
        return billing;
    }

    public void setBilling(MemberBilling billing) {
        this.billing = billing;
    }
}
