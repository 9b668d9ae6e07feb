/*
 * Wraps one CatalogAvailabilitySize under size, so each element of a sizes list holds a single
 * size.
 */
package com.zallera.api.json.v3.data;

public class CatalogAvailabilitySizes {
    private CatalogAvailabilitySize size;

    public void setSize(CatalogAvailabilitySize size) {
        this.size = size;
    }

    public CatalogAvailabilitySize getSize() {
        return size;
    }
}
