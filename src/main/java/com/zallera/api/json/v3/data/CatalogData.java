package com.zallera.api.json.v3.data;

/**
 * Wrapper holding one Catalog under the name catalog; null until setCatalog runs.
 */
public class CatalogData {

    private Catalog catalog;

    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }
}
