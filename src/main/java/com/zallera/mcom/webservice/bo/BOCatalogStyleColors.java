/*
 * Wraps one BOCatalogStyleColor as an element of BOCatalogStyle's colors list.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogStyleColors {
	private BOCatalogStyleColor color;
	
	public void setColor(BOCatalogStyleColor color) {
		this.color = color;
	}
	
	public BOCatalogStyleColor getColor() {
		return color;
	}

}
