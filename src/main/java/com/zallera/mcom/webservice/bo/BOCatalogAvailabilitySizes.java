/*
 * Wraps a single BOCatalogAvailabilitySize as one element of BOCatalogAvailability's sizes list.
 */
package com.zallera.mcom.webservice.bo;

public class BOCatalogAvailabilitySizes {
	private BOCatalogAvailabilitySize size;

	public void setSize(BOCatalogAvailabilitySize size) {
		this.size = size;
	}

	public BOCatalogAvailabilitySize getSize() {
		return size;
	}

}
