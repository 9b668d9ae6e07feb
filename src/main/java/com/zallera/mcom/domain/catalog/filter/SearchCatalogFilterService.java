/*
 * Routes filter edits and new queries to a search catalog service. newSearchQuery starts a fresh
 * search from a full selection, while applyFiltersChange and clearAllFilters mutate the service's
 * current SelectedCatalogFilters and then call filterCatalog with it. Results reach subscribers
 * registered through addSubscriber. Unlike the event variant, category changes are not handled,
 * and clearing delegates to resetFilters.
 */
package com.zallera.mcom.domain.catalog.filter;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.CatalogDomainContract;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.helper.HLLog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SearchCatalogFilterService implements CatalogDomainContract.CatalogFilterService<SearchResults> {

  private SearchCatalogService searchCatalogService;

  public SearchCatalogFilterService(SearchCatalogService searchCatalogService) {
    this.searchCatalogService = searchCatalogService;
  }


  /**
   * This method creates a new catalog according to selections passed in
   * @param clearanceSelections
   */
  public void newSearchQuery(SelectedCatalogFilters clearanceSelections) {
  // Starts a search from the given selections rather than re-filtering the current one.
  searchCatalogService.search(clearanceSelections);
  }

  @Override
  public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<SearchResults>> subscriber) {
    return searchCatalogService.addSubscriber(subscriber);
  }

  @Override
  public void applyFiltersChange(String filterType, HLFilterOption option) {
    SelectedCatalogFilters filters = searchCatalogService.selectedCatalogFilters();
    if (filters == null) {
      return;
    }
    // Each type is compared ignoring case; a type matching none leaves the selection unchanged but
    // still triggers filterCatalog.
    if (filterType.equalsIgnoreCase("sizes")) {
      updateFilterSelection(filters.sizes, option);
    }
    if (filterType.equalsIgnoreCase("colors")) {
      updateFilterSelection(filters.colors, option);
    }
    if (filterType.equalsIgnoreCase("brands")) {
      updateFilterSelection(filters.brands, option);
    }
    if (filterType.equalsIgnoreCase("prices")) {
      updatePriceRangeFilterSelection(filters.priceRanges, option);
    }
    searchCatalogService.filterCatalog(filters);
  }

  @Override
  public void clearAllFilters() {
    SelectedCatalogFilters filters = searchCatalogService.selectedCatalogFilters();
    // There is no null check here, so selectedCatalogFilters() must return non-null.
    filters.resetFilters();
    searchCatalogService.filterCatalog(filters);
  }

  public boolean areFiltersSelected() {
    SelectedCatalogFilters filters = searchCatalogService.selectedCatalogFilters();
    // A missing selection counts as no filters; otherwise isActive decides.
    return filters != null && filters.isActive();
  }

  /**
   * The option must be non-null whenever the list exists, since its fields are read directly.
   */
  private void updateFilterSelection(List<String> filterSelected, HLFilterOption option) {
    if (filterSelected != null) {
      if (option.selected && !filterSelected.contains(option.value)) {
        filterSelected.add(option.value);
      } else if (!option.selected) {
        filterSelected.remove(option.value);
      }
    } else {
      // A null list is logged instead of thrown, so the change is dropped but filtering still
      // runs.
      HLLog.e("formerly fatal exception updateFilterSelection with null selections");
    }
  }

  private void updatePriceRangeFilterSelection(List<HLPriceRangeFilterOption> filterSelected,
      HLFilterOption option) {
    // Matches are collected and removed after the loop to avoid modifying the list while iterating
    // it.
    List<HLFilterOption> removeList = new ArrayList<>();
    if (filterSelected != null) {
      for (HLFilterOption filterOption : filterSelected) {
        // On a select the value comparison is skipped by short-circuit; on a deselect every range
        // with the same value, ignoring case, is removed.
        if ((!option.selected) && filterOption.value.equalsIgnoreCase(option.value)) {
          removeList.add(filterOption);
        }
      }
      filterSelected.removeAll(removeList);
      if (option.selected) {
        // The added option must be an HLPriceRangeFilterOption, or the cast throws
        // ClassCastException.
        filterSelected.add((HLPriceRangeFilterOption) option);
      }
    }
  }

}
