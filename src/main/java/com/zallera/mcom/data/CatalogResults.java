/*
 * Contract for one catalog query result: the products, the filters that can be offered, the
 * filters currently chosen, and whether any are applied.
 */
package com.zallera.mcom.data;

import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.filter.model.CatalogFilters;

import java.util.List;

public interface CatalogResults {

	List<HLProduct> catalogProducts();

	CatalogFilters availableFilters();

	SelectedCatalogFilters selectedCatalogFilters();

	boolean hasFiltersApplied();
}
