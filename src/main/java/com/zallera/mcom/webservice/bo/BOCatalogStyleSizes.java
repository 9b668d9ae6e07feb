/*
 * Wraps one BOCatalogStyleSize as an element of BOCatalogStyle's sizes list.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogStyleSizes {
	private BOCatalogStyleSize size;

	public void setSize(BOCatalogStyleSize size) {
		this.size = size;
	}

	public BOCatalogStyleSize getSize() {
		return size;
	}
}
