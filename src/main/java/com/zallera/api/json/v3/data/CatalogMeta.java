/*
 * Holds a boxed Integer style_count, so an unset count is null rather than zero.
 */
package com.zallera.api.json.v3.data;

public class CatalogMeta {

    private Integer style_count;

    public Integer getStyle_count() {
        return style_count;
    }

    public void setStyle_count(Integer style_count) {
        this.style_count = style_count;
    }

}
