/*
 * Holds a list of BOMemberBillings, so a single billing is reached as
 * getBillings().get(i).getBilling(); the list is stored and returned by reference.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Member Payments Object
 *
 */
public class BOMemberBillingsData {

    private List<BOMemberBillings> billings;

    public void setBillings(List<BOMemberBillings> billings) {
        this.billings = billings;
    }

    public List<BOMemberBillings> getBillings() {
        return this.billings;
    }

}
