/*
 * Wraps one BOProductPrice as an element of the prices list in BOProduct.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductPrices {

    private BOProductPrice price;

    public void setPrice(BOProductPrice price) {
        this.price = price;
    }

    public BOProductPrice getPrice() {
        return price;
    }

}
