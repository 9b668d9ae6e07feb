/*
 * Wraps one BOCatalog under a catalog property with plain accessors.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogData {
	private BOCatalog catalog;
	
	public void setCatalog(BOCatalog catalog) {
		this.catalog = catalog;
	}

	public BOCatalog getCatalog() {
		return catalog;
	}
}
