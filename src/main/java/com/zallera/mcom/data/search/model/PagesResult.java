/*
 * Top-level pages response whose _embedded object is read through HalEmbeddedTypeAdapterFactory
 * into a PagesInfo holding the page list.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.gson.typeadapter.HalEmbeddedTypeAdapterFactory;

public class PagesResult {

	@SerializedName("_embedded")
	@JsonAdapter(HalEmbeddedTypeAdapterFactory.class)
	public PagesInfo pagesInfo;
}
