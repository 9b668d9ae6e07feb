package com.zallera.api.json.v3.data;

public class CheckoutAdjustment {
    /**
     * Only an EMPLOYEE entry has a field here, so other entries are not kept.
     */
    private CheckoutAdjustmentType EMPLOYEE;

    /**
     * @param eMPLOYEE the eMPLOYEE to set
     */
    public void setEMPLOYEE(CheckoutAdjustmentType eMPLOYEE) {
        EMPLOYEE = eMPLOYEE;
    }

    /**
     * @return the eMPLOYEE
     */
    public CheckoutAdjustmentType getEMPLOYEE() {
        return EMPLOYEE;
    }
}
