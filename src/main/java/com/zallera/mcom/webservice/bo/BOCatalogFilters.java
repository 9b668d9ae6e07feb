package com.zallera.mcom.webservice.bo;

/**
 * One list element wrapping a single BOCatalogFilter; null until setFilter runs.
 */
public class BOCatalogFilters {
	private BOCatalogFilter filter;
	

	/**
	 * @param filter the filter to set
	 */
	public void setFilter(BOCatalogFilter filter) {
		this.filter = filter;
	}

	/**
	 * @return the filter
	 */
	public BOCatalogFilter getFilter() {
		return filter;
	}

}
