/*
 * Holds one BOMemberShipping under a shipping property, which stays null until setShipping stores
 * the given reference.
 */
package com.zallera.mcom.webservice.bo;

public class BOMemberShippingData {

    private BOMemberShipping shipping;

    public void setShipping(BOMemberShipping shipping) {
        this.shipping = shipping;
    }

    public BOMemberShipping getShipping() {
        return shipping;
    }

}
