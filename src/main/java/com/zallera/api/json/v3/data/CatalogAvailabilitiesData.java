/*
 * Holds a list of CatalogAvailabilities wrappers at the top level. The list is kept by reference
 * and is null if never set.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class CatalogAvailabilitiesData {

    private List<CatalogAvailabilities> availabilities;

    public void setAvailabilities(List<CatalogAvailabilities> availabilities) {
        this.availabilities = availabilities;
    }

    public List<CatalogAvailabilities> getAvailabilities() {
        return availabilities;
    }

}
