package com.zallera.api.json.v3.data;

/**
 * Lowest and highest retail price of a style's skus; null when their key is absent.
 */
public class CatalogStyleRetailPriceRange {

    private Double low;
    private Double high;

    public Double getLow() {
        return low;
    }

    public void setLow(Double low) {
        this.low = low;
    }

    public Double getHigh() {
        return high;
    }

    public void setHigh(Double high) {
        this.high = high;
    }
}
