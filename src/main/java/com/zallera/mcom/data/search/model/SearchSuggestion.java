package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;

/**
 * Container to hold search suggestions data.
 */
public class SearchSuggestion {

	public String suggestion;

	@SerializedName("_links") public HLHalLinkMap links;
	
	/**
	 * Rel name to pass to getLink for the search target.
	 */
	public static String LINK_SEARCH = "search";

	/**
	 * Get link specified by rel name
	 * @param rel the link relation name
	 * @return the link, or null if there are no links
	 */
	public String getLink(String rel) {
		// Null when the response had no _links. Otherwise the map's result for rel.
		return links != null ? links.getLink(rel) : null;
	}
}
