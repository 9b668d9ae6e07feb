/*
 * Wraps one CatalogType under event_type and is the element type of a catalog's event_types list.
 */
package com.zallera.api.json.v3.data;

public class CatalogTypes {
    private CatalogType event_type;
    
    public CatalogType getEvent_type() {
        return event_type;
    }

    public void setEvent_type(CatalogType event_type) {
        this.event_type = event_type;
    }
}
