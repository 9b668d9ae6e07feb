/*
 * Holds the embedded page list, keyed in JSON by a link-relation name.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagesInfo {

	@SerializedName("http://zallera.com/rels/pages")
	public List<HLPages> pageList;
}
