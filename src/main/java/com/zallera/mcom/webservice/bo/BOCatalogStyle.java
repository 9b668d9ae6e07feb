/*
 * Describes one catalog style: identifying and display strings, separate retail and sale price
 * range objects, a meta object, and lists of color and size wrappers. All properties are plain
 * fields with pass-through accessors and no validation, so any of them may be null until set.
 * Colors and sizes are reached through one wrapper level, as getColors().get(i).getColor() and
 * getSizes().get(i).getSize().
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOCatalogStyle {
	
	private String style_num;
	private String brand_name;
	private String display_name;
	private String qualifier;
	private String category;
	/**
	 * Retail and sale ranges are distinct types and are set independently; the class does not
	 * compare them or require both.
	 */
	private BOCatalogStyleRetailPriceRange retail_price_range;
	private BOCatalogStyleSalePriceRange sale_price_range;
	/**
	 * BOCatalogStyleMeta declares no fields, so this object carries no data beyond being present
	 * or null.
	 */
	private BOCatalogStyleMeta meta;
	/**
	 * Both lists are stored by reference; edits the caller makes after a setter call are visible
	 * through the getter.
	 */
	private List<BOCatalogStyleColors> colors;
	private List<BOCatalogStyleSizes> sizes;
	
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
	public String getCategory() {
		return category;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public BOCatalogStyleRetailPriceRange getRetail_price_range() {
		return retail_price_range;
	}
	public void setRetail_price_range(BOCatalogStyleRetailPriceRange retail_price_range) {
		this.retail_price_range = retail_price_range;
	}
	public BOCatalogStyleSalePriceRange getSale_price_range() {
		return sale_price_range;
	}
	public void setSale_price_range(BOCatalogStyleSalePriceRange sale_price_range) {
		this.sale_price_range = sale_price_range;
	}
	public BOCatalogStyleMeta getMeta() {
		return meta;
	}
	public void setMeta(BOCatalogStyleMeta meta) {
		this.meta = meta;
	}
	public List<BOCatalogStyleColors> getColors() {
		return colors;
	}
	public void setColors(List<BOCatalogStyleColors> colors) {
		this.colors = colors;
	}
	public List<BOCatalogStyleSizes> getSizes() {
		return sizes;
	}
	public void setSizes(List<BOCatalogStyleSizes> sizes) {
		this.sizes = sizes;
	}

}
