/*
 * Builds the displayable filter facets for a search result. Callers must set both the results
 * (with) and the current selection (selectedFilters) before build, since both are dereferenced
 * without null checks. For each non-empty facet in the results, the options' selected flags are
 * rewritten in place to reflect the selection, and the same option lists are placed into a new
 * CatalogFilters.
 */
package com.zallera.mcom.domain.catalog.filter;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.search.model.SearchCatalog;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.CatalogDomainContract;
import com.zallera.mcom.domain.catalog.filter.model.CatalogFilters;

import java.util.List;

public class SearchCatalogFilterBuilder
    implements CatalogDomainContract.CatalogFilterBuilder<SearchResults> {

  private SearchResults catalog;
  private SelectedCatalogFilters selectedFilters;

  @Override
  public CatalogDomainContract.CatalogFilterBuilder with(SearchResults eCatalog) {
    this.catalog = eCatalog;
    return this;
  }

  @Override
  public SearchCatalogFilterBuilder selectedFilters(SelectedCatalogFilters filters) {
    this.selectedFilters = filters;
    return this;
  }

  @Override
  public CatalogFilters build() {
    return filtersForCatalog(catalog);
  }

  private CatalogFilters filtersForCatalog(SearchResults searchResults) {
    CatalogFilters filters = new CatalogFilters();
    SearchCatalog catalogResults = searchResults.catalogResults;
    // Classification filters are shown for a clearance search or whenever a query string is
    // present.
    filters.showClassifications = selectedFilters.isClearanceSearch() || selectedFilters.query != null;
    // A facet is copied only when its option list is non-empty; otherwise that CatalogFilters
    // field stays null.
    if (catalogResults.sizes != null && catalogResults.sizes.sizes.size() > 0) {
      if (selectedFilters.sizes != null) {
        updateSelectedOptions(selectedFilters.sizes, catalogResults.sizes.sizes);
      }
      filters.sizes = catalogResults.sizes.sizes;
    }
    if (catalogResults.colors != null && catalogResults.colors.colors.size() > 0) {
      if (selectedFilters.colors != null) {
        updateSelectedOptions(selectedFilters.colors, catalogResults.colors.colors);
      }
      filters.colors = catalogResults.colors.colors;
    }
    if (catalogResults.priceRanges != null && catalogResults.priceRanges.priceRanges.size() > 0) {
      if (selectedFilters.priceRanges != null) {
        // Ordering by low price only happens when a price selection list exists. The int-cast
        // difference orders ascending: lows 10 and 25 give -15, so 10 comes first.
        catalogResults.priceRanges.sort((lhs, rhs) ->
            (int) (lhs.priceRange.low - rhs.priceRange.low));
        updateSelectedPriceRangeOptions(selectedFilters.priceRanges,
            catalogResults.priceRanges.priceRanges);
      }
      filters.prices = catalogResults.priceRanges.priceRanges;
    }
    if (catalogResults.brands != null && catalogResults.brands.brands.size() > 0) {
      if (selectedFilters.brands != null) {
        updateSelectedOptions(selectedFilters.brands, catalogResults.brands.brands);
      }
      filters.brands = catalogResults.brands.brands;
    }
    if (catalogResults.categories != null && catalogResults.categories.categories != null &&
        catalogResults.categories.categories.size() > 0) {
      if (selectedFilters.eventCategories != null) {
        updateSelectedOptions(selectedFilters.eventCategories, catalogResults.categories.getFilterOptions());
      }
      filters.categories = catalogResults.categories.getFilterOptions();
    }
    return filters;
  }

  private void updateSelectedPriceRangeOptions(List<HLPriceRangeFilterOption> selectedOptions,
      List<HLPriceRangeFilterOption> priceRanges) {
    // Every flag is first reset to false so selections from an earlier build do not linger; a
    // range is then marked when any selected range has the same value ignoring case.
    for (HLPriceRangeFilterOption option : priceRanges) {
      option.selected = false;
      if (selectedFilters != null) {
        for (HLFilterOption selectedOption : selectedOptions) {
          if (selectedOption.value.equalsIgnoreCase(option.value)) {
            option.selected = true;
            // One match is enough, so the inner scan stops early.
            break;
          }
        }
      }
    }
  }

  /**
   * Like price ranges, these options match on value, but the match is case-sensitive.
   */
  private void updateSelectedOptions(List<String> selections, List<HLFilterOption> options) {
    if (selectedFilters == null) {
      return;
    }
    for (HLFilterOption option : options) {
      // Options absent from selections become unselected; with selections ["Red"], options Red and
      // Blue end up true and false.
      option.selected = selections.contains(option.value);
    }
  }
}
