/*
 * Wraps one CatalogStyleColor under color and is the element type of a style's colors list.
 */
package com.zallera.api.json.v3.data;

public class CatalogStyleColors {
    private CatalogStyleColor color;

    public void setColor(CatalogStyleColor color) {
        this.color = color;
    }

    public CatalogStyleColor getColor() {
        return color;
    }

}
