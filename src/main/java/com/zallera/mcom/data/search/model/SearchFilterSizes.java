/*
 * Size filter section of a catalog response: the selectable size options plus the section's HAL
 * links.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.model.catalog.HLFilterOption;

import java.util.List;

public class SearchFilterSizes {

	@SerializedName("_links") public HLHalLinkMap links;
	public List<HLFilterOption> sizes;
}
