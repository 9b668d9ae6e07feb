package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.model.catalog.HLFilterOption;

import java.util.List;

/**
 * Container to hold the list of {@link HLFilterOption} objects (colors) that are supported.
 */
public class SearchFilterColors {

	/**
	 * The field is named link, unlike links in the sibling classes, but the JSON key is still
	 * _links.
	 */
	@SerializedName("_links") public HLHalLinkMap link;
	public List<HLFilterOption> colors;
}
