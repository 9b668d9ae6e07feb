/*
 * Pairs a style's retail and sale price ranges; either stays null when the response lacks it.
 */
package com.zallera.api.data;

public class HLStylePriceRange {
    private HLPriceRange retail;
    private HLPriceRange sale;

    public HLPriceRange getRetail() {
        return retail;
    }

    public void setRetail(HLPriceRange retail) {
        this.retail = retail;
    }

    public HLPriceRange getSale() {
        return sale;
    }

    public void setSale(HLPriceRange sale) {
        this.sale = sale;
    }
}
