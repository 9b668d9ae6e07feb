/*
 * Edits the shared filter selection held by an event catalog service and asks that service to
 * re-filter. Each change or clear reads the service's current SelectedCatalogFilters, mutates its
 * lists in place and passes the same object back to filterCatalog. Subscribers registered through
 * addSubscriber receive the resulting SearchResults. If the service has no selection yet, both
 * changes and clears return without re-filtering.
 */
package com.zallera.mcom.domain.catalog.filter;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.CatalogDomainContract;
import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class EventCatalogFilterService implements CatalogDomainContract.CatalogFilterService<SearchResults> {

  private EventCatalogService service;

  public EventCatalogFilterService(EventCatalogService service) {
    this.service = service;
  }

  @Override
  public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<SearchResults>> subscriber) {
    return service.addSubscriber(subscriber);
  }

  @Override
  public void applyFiltersChange(String filterType, HLFilterOption option) {

    // The selection object is owned by the service, so in-place edits below become the state that
    // filterCatalog sees.
    SelectedCatalogFilters filters = service.selectedCatalogFilters();
    if (filters == null) {
      return;
    }
    // Each call compares filterType, ignoring case, with one expected name, so only the matching
    // list changes; "category" maps to eventCategories. An unknown type changes nothing, but the
    // catalog is still re-filtered.
    updateFilterSelection(filterType, "sizes", filters.sizes, option);
    updateFilterSelection(filterType, "colors", filters.colors, option);
    updateFilterSelection(filterType, "brands", filters.brands, option);
    updateFilterSelection(filterType, "category", filters.eventCategories, option);

    if (filterType.equalsIgnoreCase("prices")) {
      updatePriceRangeFilterSelection(filters.priceRanges, option);
    }
    service.filterCatalog(filters);
  }

  @Override
  public void clearAllFilters() {
    SelectedCatalogFilters filters = service.selectedCatalogFilters();
    if (filters == null) {
      return;
    }
    // Lists are emptied rather than replaced, keeping the service's references; null lists are
    // skipped.
    clearFilters(filters.sizes);
    clearFilters(filters.brands);
    clearFilters(filters.priceRanges);
    clearFilters(filters.eventCategories);
    clearFilters(filters.colors);
    service.filterCatalog(filters);
  }

  private void clearFilters(List list) {
    if (list != null) {
      list.clear();
    }
  }

  public boolean areFiltersSelected() {
    return service.areFiltersSelected();
  }

  private void updateFilterSelection(String filterType, String expectedType,
      List<String> filterSelected, HLFilterOption option) {
    if (expectedType.equalsIgnoreCase(filterType)) {
      if (filterSelected != null && option != null) {
        // Selecting adds the value only if absent, so repeated selections of "M" leave ["S", "M"]
        // unchanged. Deselecting removes one matching entry.
        if (option.selected && !filterSelected.contains(option.value)) {
          filterSelected.add(option.value);
        } else if (!option.selected) {
          filterSelected.remove(option.value);
        }
      }
    }
  }

  private void updatePriceRangeFilterSelection(List<HLPriceRangeFilterOption> filterSelected,
      HLFilterOption option) {
    if (filterSelected == null || option == null) {
      return;
    }
    // Matches are gathered first and removed after the loop, because removing inside a for-each
    // over the same list would throw ConcurrentModificationException.
    List<HLFilterOption> removeList = new ArrayList<>();
    for (HLFilterOption filterOption : filterSelected) {
      // Price options match by value ignoring case, and only on a deselect.
      if ((!option.selected) && option.value.equalsIgnoreCase(filterOption.value)) {
        removeList.add(filterOption);
      }
    }
    filterSelected.removeAll(removeList);
    if (option.selected) {
      // A selected price option must be an HLPriceRangeFilterOption, or this cast throws
      // ClassCastException.
      filterSelected.add((HLPriceRangeFilterOption) option);
    }
  }
}
