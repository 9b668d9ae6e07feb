/*
 * Wraps one BOCatalogStyle under a style property, with plain accessors.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogStyles {
	
	private BOCatalogStyle style;
	
	public void setStyle(BOCatalogStyle style) {
		this.style = style;
	}
	
	public BOCatalogStyle getStyle() {
		return style;
	}
}
