package com.zallera.api.json.v3.data;

/**
 * Holds one Product; getProduct returns null until setProduct is called.
 */
public class ProductData {

    private Product product;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
