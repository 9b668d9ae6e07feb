package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Named filter with its options. getOptions hands back the stored list itself, so edits made
 * through it change this filter.
 */
public class BOCatalogFilter {
	private String display_name;
	private List<BOCatalogFilterOptions> options;

	/**
	 * @return the display_name
	 */
	public String getDisplay_name() {
		return display_name;
	}

	/**
	 * @param display_name the display_name to set
	 */
	public void setDisplay_name(String display_name) {
		this.display_name = display_name;
	}

	/**
	 * @return the options
	 */
	public List<BOCatalogFilterOptions> getOptions() {
		return options;
	}

	/**
	 * @param options the options to set
	 */
	public void setOptions(List<BOCatalogFilterOptions> options) {
		this.options = options;
	}

}
