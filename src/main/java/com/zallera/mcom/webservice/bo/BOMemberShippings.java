/*
 * Wraps one BOMemberShipping per instance; BOMemberShippingsData keeps a list of these wrappers
 * rather than of shipping objects directly.
 */
package com.zallera.mcom.webservice.bo;

public class BOMemberShippings {

    private BOMemberShipping shipping;

    public void setShipping(BOMemberShipping shipping) {
        this.shipping = shipping;
    }

    public BOMemberShipping getShipping() {
        return shipping;
    }

}
