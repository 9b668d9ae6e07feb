/*
 * Gson model for a catalog event, with the JSON end_date key mapped to endDate.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;

public class CatalogEvent {

	public int id;
	public String name;
	@SerializedName("end_date")
	public String endDate;
}
