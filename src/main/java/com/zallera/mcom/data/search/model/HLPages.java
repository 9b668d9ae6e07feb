/*
 * Gson model for one page entry in a HAL pages response: its links, title and page id, with the
 * navigation name read from nav_item_name.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;

public class HLPages {

	@SerializedName("_links")
	public HLHalLinkMap links;

	@SerializedName("nav_item_name")
	public String pageName;

	@SerializedName("title")
	public String title;

	@SerializedName("page_id")
	public String pageId;
}
