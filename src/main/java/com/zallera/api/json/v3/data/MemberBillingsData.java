/*
 * Holds a list of MemberBillings wrappers, each carrying one MemberBilling; the list stays null
 * until set.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberBillingsData {
    private List<MemberBillings> billings;

    public void setBillings(List<MemberBillings> billings) {
        this.billings = billings;
    }

    public List<MemberBillings> getBillings() {
        return billings;
    }
}
