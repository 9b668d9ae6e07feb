/*
 * Wraps one CatalogFilterOption under option and is the element type of a filter's options list.
 */
package com.zallera.api.json.v3.data;

public class CatalogFilterOptions {
    private CatalogFilterOption option;

    public void setOption(CatalogFilterOption option) {
        this.option = option;
    }

    public CatalogFilterOption getOption() {
        return option;
    }
}
