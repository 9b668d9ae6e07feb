package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * One image of a product, one ProductCollectionsImageSizes wrapper per size; null when the key
 * is absent.
 */
public class ProductCollectionsImage {

    private List<ProductCollectionsImageSizes> sizes;

    public List<ProductCollectionsImageSizes> getSizes() {
        return sizes;
    }

    public void setSizes(List<ProductCollectionsImageSizes> sizes) {
        this.sizes = sizes;
    }
}
