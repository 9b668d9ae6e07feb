/*
 * Names one filter by display_name and lists its options as CatalogFilterOptions wrappers, each
 * holding one CatalogFilterOption. The options list is kept by reference.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class CatalogFilter {
    private String                      display_name;
    private List<CatalogFilterOptions>  options;

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setOptions(List<CatalogFilterOptions> options) {
        this.options = options;
    }

    public List<CatalogFilterOptions> getOptions() {
        return options;
    }

}
