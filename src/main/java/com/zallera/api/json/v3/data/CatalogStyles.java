/*
 * Wraps one CatalogStyle under style and is the element type of a catalog's styles list.
 */
package com.zallera.api.json.v3.data;

public class CatalogStyles {

    private CatalogStyle    style;

    public void setStyle(CatalogStyle style) {
        this.style = style;
    }

    public CatalogStyle getStyle() {
        return style;
    }

}
