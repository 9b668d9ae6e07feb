/*
 * Wraps one CatalogStyleSize under size and is the element type of a style's sizes list.
 */
package com.zallera.api.json.v3.data;

public class CatalogStyleSizes {

    private CatalogStyleSize size;

    public void setSize(CatalogStyleSize size) {
        this.size = size;
    }

    public CatalogStyleSize getSize() {
        return size;
    }

}
