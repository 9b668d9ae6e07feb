/*
 * Wraps one BOCatalogAvailability; BOCatalogAvailabilitiesData holds a list of these wrappers, one
 * per entry.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogAvailabilities {
	private BOCatalogAvailability availability;

	public void setAvailability(BOCatalogAvailability availability) {
		this.availability = availability;
	}

	public BOCatalogAvailability getAvailability() {
		return availability;
	}

}
