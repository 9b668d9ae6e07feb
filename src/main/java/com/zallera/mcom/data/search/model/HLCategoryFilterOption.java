/*
 * Gson model for one labelled group of filter options, read from the JSON children key.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.catalog.HLFilterOption;

import java.util.List;

public class HLCategoryFilterOption {

	public String label;

	@SerializedName("children")
	public List<HLFilterOption> options = null;

	/**
	 * Writes this group's label into each option's subCategory and returns the same list, so
	 * options keep their group once SearchFilterCategories flattens the groups.
	 */
	public List<HLFilterOption> getOptions() {
		List<HLFilterOption> set = options;
		if (label != null) {
			for (HLFilterOption option : set) {
				option.subCategory = label;
			}
		}

		return set;
	}

}
