/*
 * Wraps one CatalogAvailability under availability, so each list element holds one style's
 * availability entry.
 */
package com.zallera.api.json.v3.data;

public class CatalogAvailabilities {

    private CatalogAvailability availability;

    public void setAvailability(CatalogAvailability availability) {
        this.availability = availability;
    }

    public CatalogAvailability getAvailability() {
        return availability;
    }

}
