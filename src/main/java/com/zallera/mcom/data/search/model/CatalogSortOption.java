package com.zallera.mcom.data.search.model;

/**
 * Container to hold the label associated with a particular sort order of products, for example "A to Z".
 */
public class CatalogSortOption {
	
	/**
	 * Gson fills these fields by name, so renaming one stops it from being populated.
	 */
	public String label;
	public String name;
	public String value;
}
