/*
 * Wraps one CatalogFilter under filter and is the element type of a catalog's filters list.
 */
package com.zallera.api.json.v3.data;

public class CatalogFilters {
    private CatalogFilter filter;
    
    public void setFilter(CatalogFilter filter) {
        this.filter = filter;
    }

    public CatalogFilter getFilter() {
        return filter;
    }

}
