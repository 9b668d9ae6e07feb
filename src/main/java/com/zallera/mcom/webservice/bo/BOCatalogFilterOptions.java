/*
 * Wraps one BOCatalogFilterOption; BOCatalogFilter keeps its options as a list of these.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogFilterOptions {
	private BOCatalogFilterOption option;
	
	public void setOption(BOCatalogFilterOption option) {
		this.option = option;
	}
	
	public BOCatalogFilterOption getOption() {
		return option;
	}
}
