package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * A product's availability, one ProductAvailabilitySizes wrapper per size; null when the key is
 * absent.
 */
public class ProductAvailability {

    private List<ProductAvailabilitySizes> sizes;

    public List<ProductAvailabilitySizes> getSizes() {
        return sizes;
    }

    public void setSizes(List<ProductAvailabilitySizes> sizes) {
        this.sizes = sizes;
    }
}
