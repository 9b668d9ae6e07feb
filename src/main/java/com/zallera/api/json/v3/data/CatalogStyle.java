/*
 * Holds one style's listing data as plain fields: identity and naming strings, lists of color and
 * size wrappers, retail and sale price range objects, an empty meta object and a category. Nothing
 * here computes prices or filters colors, and values are stored and returned as given.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class CatalogStyle {

    /**
     * Kept as a string, so leading zeros or letters in a style number are preserved.
     */
    private String                          style_num;
    private String                          brand_name;
    private String                          display_name;
    private String                          qualifier;
    /**
     * Each element is a CatalogStyleColors wrapper holding one CatalogStyleColor.
     */
    private List<CatalogStyleColors>        colors;
    /**
     * Each element wraps one CatalogStyleSize under size.
     */
    private List<CatalogStyleSizes>         sizes;
    /**
     * Retail and sale ranges are separate types in separate fields, so setting one does not touch
     * the other.
     */
    private CatalogStyleRetailPriceRange    retail_price_range;
    private CatalogStyleSalePriceRange      sale_price_range;
    /**
     * CatalogStyleMeta declares no fields, so this object carries no values of its own.
     */
    private CatalogStyleMeta                meta;
    private String                          category;

    public String getStyle_num() {
        return style_num;
    }

    public void setStyle_num(String style_num) {
        this.style_num = style_num;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public void setRetail_price_range(CatalogStyleRetailPriceRange retail_price_range) {
        this.retail_price_range = retail_price_range;
    }

    public CatalogStyleRetailPriceRange getRetail_price_range() {
        return retail_price_range;
    }

    public void setSale_price_range(CatalogStyleSalePriceRange sale_price_range) {
        this.sale_price_range = sale_price_range;
    }

    public CatalogStyleSalePriceRange getSale_price_range() {
        return sale_price_range;
    }

    public CatalogStyleMeta getMeta() {
        return meta;
    }

    public void setMeta(CatalogStyleMeta meta) {
        this.meta = meta;
    }

    public void setColors(List<CatalogStyleColors> colors) {
        this.colors = colors;
    }

    public List<CatalogStyleColors> getColors() {
        return colors;
    }

    public void setSizes(List<CatalogStyleSizes> sizes) {
        this.sizes = sizes;
    }

    public List<CatalogStyleSizes> getSizes() {
        return sizes;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
