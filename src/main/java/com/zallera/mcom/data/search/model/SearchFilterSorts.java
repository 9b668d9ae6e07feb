/*
 * Sort section of a catalog response: the available sort orders plus the section's HAL links.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;

import java.util.List;

public class SearchFilterSorts {

	@SerializedName("_links") public HLHalLinkMap links;
	public List<CatalogSortOption> sorts;
}
