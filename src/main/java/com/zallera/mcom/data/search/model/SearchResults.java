/*
 * Gson model for a paged catalog search response, which also serves as its CatalogResults view.
 * Paging counts and the selected filters sit at the top level, while products and filter sections
 * arrive under _embedded in a SearchCatalog. The available filters are built on demand from this
 * object and its selected filters, then cached in a field. hasFiltersApplied looks only at the
 * selected filters, and only when the embedded catalog is present.
 */
package com.zallera.mcom.data.search.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.CatalogResults;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterBuilder;
import com.zallera.mcom.domain.catalog.filter.model.CatalogFilters;

import java.util.List;

public class SearchResults implements CatalogResults {

    public int total;
    public int pages;
    public int limit;
    public int page;
    public SelectedCatalogFilters filter;
    @SerializedName("_embedded")
    public SearchCatalog catalogResults;
    @SerializedName("_links")
    public HLHalLinkMap links;
    public CatalogFilters availableFilters;

    @SerializedName("corrected_query")
    public String correctedQuery;

    public String headerMessage;

    /**
     * Returns null, not an empty list, when the response had no embedded catalog.
     */
    public List<HLProduct> catalogProducts() {
        List<HLProduct> products = null;
        if (catalogResults != null) {
            products = catalogResults.products;
        }

        return products;
    }

    public SelectedCatalogFilters selectedCatalogFilters() {
        return filter;
    }

    /**
     * @return Returns true if applied filters is greater than 0
     */

    public boolean hasFiltersApplied() {
        // Both parts must be present; without the embedded catalog nothing counts as applied, even
        // when filters were sent.
        if (this.catalogResults != null && this.filter != null) {
            // Division counts as an applied filter only in clearance searches.
            if (this.filter.isClearanceSearch() && this.filter.division != null) {
                return true;
            }

            List<String> brands = this.filter.brands;
            if (brands != null && brands.size() > 0)
                return true;
            List<HLPriceRangeFilterOption> priceRanges = this.filter.priceRanges;
            if (priceRanges != null && priceRanges.size() > 0)
                return true;
            List<String> sizes = this.filter.sizes;
            if (sizes != null && sizes.size() > 0)
                return true;
            List<String> colors = this.filter.colors;
            if (colors != null && colors.size() > 0)
                return true;
            List<String> eventCategories = this.filter.eventCategories;
            return eventCategories != null && eventCategories.size() > 0;
        }
        return false;
    }

    /**
     * Built on the first call and reused afterwards, so later changes to filter are not reflected
     * unless the field is set back to null.
     */
    public CatalogFilters availableFilters() {
        if (this.availableFilters == null) {
            this.availableFilters = new SearchCatalogFilterBuilder().with(this).selectedFilters(this.selectedCatalogFilters()).build();
        }

        return availableFilters;
    }

    private boolean filterHasOptions(List<?> filterOptionArray) {
        return filterOptionArray != null &&
                filterOptionArray.size() > 1;
    }

}
