/*
 * Holds a list of BOMemberShippings wrappers, so reaching each shipping takes getShippings and
 * then getShipping on every element; the list is null until set.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOMemberShippingsData {

    private List<BOMemberShippings> shippings;

    public void setShippings(List<BOMemberShippings> shippings) {
        this.shippings = shippings;
    }

    public List<BOMemberShippings> getShippings() {
        return shippings;
    }

}
