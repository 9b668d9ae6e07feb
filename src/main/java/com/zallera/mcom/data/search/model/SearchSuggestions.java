/*
 * Autocomplete result holding a total and a suggestion list; the class-level adapter makes Gson
 * use SearchSuggestionsDeserializer instead of plain field mapping.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.JsonAdapter;
import com.zallera.mcom.data.gson.typeadapter.SearchSuggestionsDeserializer;

import java.util.List;

/**
 * Container to hold search auto complete results. 
 */
@JsonAdapter(SearchSuggestionsDeserializer.class)
public class SearchSuggestions {

	public Integer total;
	public List<SearchSuggestion> items;
}
