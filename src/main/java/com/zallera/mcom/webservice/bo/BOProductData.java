/*
 * Wraps one BOProduct under a product property, which stays null until setProduct is called.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductData {

    private BOProduct product;

    public void setProduct(BOProduct product) {
        this.product = product;
    }

    public BOProduct getProduct() {
        return product;
    }

}
