/*
 * Category filter section made of labelled groups, which it flattens into one option list.
 */
package com.zallera.mcom.data.search.model;

import com.zallera.mcom.data.model.catalog.HLFilterOption;

import java.util.ArrayList;
import java.util.List;

public class SearchFilterCategories {

	public List<HLCategoryFilterOption> categories;

	/**
	 * Builds a new list on each call, empty when there are no groups; each group's getOptions also
	 * tags its options with the group label.
	 */
	public List<HLFilterOption> getFilterOptions() {
		List<HLFilterOption> list = new ArrayList<>();
		if (categories != null && categories.size() > 0) {
			for (HLCategoryFilterOption categoryList : categories) {
				list.addAll(categoryList.getOptions());
			}
		}

		return list;
	}
}
