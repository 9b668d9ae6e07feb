/*
 * Holds a list of availability wrappers, each read as
 * getAvailabilities().get(i).getAvailability().
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOCatalogAvailabilitiesData {

	/**
	 * Null until set; the list reference is kept as passed.
	 */
	private List<BOCatalogAvailabilities> availabilities;

	public void setAvailabilities(List<BOCatalogAvailabilities> availabilities) {
		this.availabilities = availabilities;
	}

	public List<BOCatalogAvailabilities> getAvailabilities() {
		return availabilities;
	}

}
