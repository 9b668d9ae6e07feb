/*
 * Holds a single freight_class String, not a list; getFreight_class returns null until
 * setFreight_class is called.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Order Freight Classes Object
 *
 */
public class BOMemberOrderFreightClasses {

    private String freight_class;

    public void setFreight_class(String freight_class) {
        this.freight_class = freight_class;
    }

    public String getFreight_class() {
        return this.freight_class;
    }

}
