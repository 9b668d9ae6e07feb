/*
 * Ties a style number and an inventory id to a list of size wrappers, each holding one
 * CatalogAvailabilitySize.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class CatalogAvailability {
    private String                      style_num;
    /**
     * This is a primitive int, so an unset id reads 0.
     */
    private int                         inventory_id;
    /**
     * Elements are CatalogAvailabilitySizes wrappers; call getSize on each one to reach the size.
     */
    private List<CatalogAvailabilitySizes>   sizes;

    public String getStyle_num() {
        return style_num;
    }

    public void setStyle_num(String style_num) {
        this.style_num = style_num;
    }

    public int getInventory_id() {
        return inventory_id;
    }

    public void setInventory_id(int inventory_id) {
        this.inventory_id = inventory_id;
    }

    public List<CatalogAvailabilitySizes> getSizes() {
        return sizes;
    }

    public void setSizes(List<CatalogAvailabilitySizes> sizes) {
        this.sizes = sizes;
    }

}
