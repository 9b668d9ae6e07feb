package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.product.model.HLProduct;

import java.util.List;

/**
 * Container to store the type of catalog related to the request, in addition to containing a list of
 * {@link HLProduct}s that are associated with this category or shop.
 * This includes the catalog type, for example "category", the first page of products, etc.
 */
public class SearchCatalog {

	@SerializedName("catalog_type")
	public String catalogType;
	/**
	 * With no SerializedName here, the JSON key is literally filter.
	 */
	public SelectedCatalogFilters filter;
	/**
	 * Each key is a full HAL relation URI. A relation missing from the response leaves its field
	 * null, so callers must null-check each one.
	 */
	@SerializedName("http://zallera.com/rels/products")
	public List<HLProduct> products;
	@SerializedName("http://zallera.com/rels/colors")
	public SearchFilterColors colors;
	@SerializedName("http://zallera.com/rels/categories")
	public SearchFilterCategories categories;
	@SerializedName("http://zallera.com/rels/brands")
	public SearchFilterBrands brands;
	@SerializedName("http://zallera.com/rels/price-ranges")
	public SearchFilterPriceRanges priceRanges;
	@SerializedName("http://zallera.com/rels/sizes")
	public SearchFilterSizes sizes;
	@SerializedName("http://zallera.com/rels/event")
	public CatalogEvent event;
	@SerializedName("http://zallera.com/rels/sorts")
	public SearchFilterSorts sorts;

}
