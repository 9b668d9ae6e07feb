/*
 * Drives a brand filter list: it subscribes to one of two filter services for search results,
 * keeps the latest brand options, and gives the attached view either all of them or only those
 * whose label starts with the typed text. The search type set through searchType decides which
 * service loadBrands subscribes to and how a tapped option is handled. A tapped option either
 * becomes a new direct query for the current category, or a "brands" filter change on the search
 * or event service followed by a click event. attachView should come before loadBrands so that
 * loading and results reach a view, and detachView drops the view and ends the subscription.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogContract.CatalogFilterBrandMediator;
import com.zallera.mcom.ui.catalog.CatalogContract.CatalogFilterBrandView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CatalogFilterBrandPresenter implements CatalogFilterBrandMediator {
    protected HLAnalyticsTracker tracker;
    private SearchCatalogFilterService searchService;
    private EventCatalogFilterService eventService;
    private Subscription subscription;
    private CatalogFilterBrandView view;
    /**
     * Used as the division of direct searches until updateCategory replaces it.
     */
    private String brandCategory = "Women";
    /**
     * With this default, loadBrands subscribes to the search service unless searchType is called
     * first.
     */
    private CatalogFilterBrandMediator.SearchType type = CatalogFilterBrandMediator.SearchType.FILTER_SEARCH;
    /**
     * The brands field holds the last full list from results, and brandNameFilter the last typed
     * text, which is applied again when new results arrive so that the view stays filtered.
     */
    private List<HLFilterOption> brands;
    private String brandNameFilter;

    public CatalogFilterBrandPresenter(SearchCatalogFilterService filterService, EventCatalogFilterService eventService) {
        searchService = filterService;
        this.eventService = eventService;
        brands = new ArrayList<>();
        brandNameFilter = "";
    }

    @Override
    public void updateCategory(String category) {
        if (view != null) {
            view.showLoading("Loading Brands...");
        }
        // Stored before querying so that a later direct selection sends this category as its
        // division.
        brandCategory = category;
        SelectedCatalogFilters selectedFilters = new SelectedCatalogFilters();
        selectedFilters.division = category;
        selectedFilters.includeFlash = false;
        selectedFilters.includePersistent = true;
        // Only starts the query; its results reach the view through a SearchResultsSubscriber that
        // loadBrands registered on the search service.
        searchService.newSearchQuery(selectedFilters);
    }

    @Override
    public void loadBrands() {
        if (view != null) {
            view.showLoading("Loading Brands...");
        }
        // Calling equals on the constant means a null type falls to the else branch and uses the
        // search service.
        if (SearchType.FILTER_EVENT.equals(type)) {
            // The subscription is kept so that detachView can end it.
            subscription = eventService.addSubscriber(new SearchResultsSubscriber());
        } else {
            subscription = searchService.addSubscriber(new SearchResultsSubscriber());
        }
    }

    @Override
    public void filterBrands(String brand) {
        brandNameFilter = brand;
        // Matching is a case-insensitive prefix test, so "ad" keeps "Adidas" and "ADA" but not
        // "Nomad"; a null or empty filter, or no brands yet, shows the whole list instead.
        if (brandNameFilter != null && brandNameFilter.length() > 0 && brands != null && !brands.isEmpty()) {
            ArrayList<HLFilterOption> filteredBrands = new ArrayList<>();
            for (HLFilterOption hlFilterOption : brands) {
                if (hlFilterOption.label.toLowerCase().startsWith(brandNameFilter.toLowerCase())) {
                    filteredBrands.add(hlFilterOption);
                }
            }
            if (view != null) {
                view.showBrands(filteredBrands);
            }
        } else {
            if (view != null) {
                view.showBrands(brands);
            }
        }
    }

    @Override
    public void selectFilterOption(HLFilterOption option) {
        // The direct query carries only the option value and the stored category, so filters
        // chosen earlier are not carried into it.
        if (SearchType.DIRECT_SEARCH.equals(type)) {
            SelectedCatalogFilters selectedCatalogFilters = new SelectedCatalogFilters();
            selectedCatalogFilters.query = option.value;
            selectedCatalogFilters.division = brandCategory;
            searchService.newSearchQuery(selectedCatalogFilters);
            view.showCatalog(selectedCatalogFilters);
        } else {
            String eventCategoryView;
            if (SearchType.FILTER_SEARCH.equals(type)) {
                searchService.applyFiltersChange("brands", option);
                eventCategoryView = HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase();
            } else {
                eventService.applyFiltersChange("brands", option);
                eventCategoryView = HLAnalyticsTracker.EventCategory.CATALOG.name().toLowerCase();
            }
            // The action follows option.selected as already toggled by the row tap: true sends
            // "filter:Brand", false sends "deselect_filter:Brand"; the category is the lower-cased
            // enum name, such as "search".
            tracker.sendClickEvent(eventCategoryView,
                    option.label,
                    option.selected ? "filter:Brand" : "deselect_filter:Brand",
                    null);
        }
    }

    @Override
    public void searchType(SearchType type) {
        this.type = type;
    }

    public void attachView(CatalogFilterBrandView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        // The check avoids unsubscribing a subscription that has already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    final class SearchResultsSubscriber
            extends DefaultSubscriber<StatefulResponse<SearchResults>> {

        SearchResultsSubscriber() {
        }

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onError(Throwable e) {
            // Only the loading indicator is cleared, so the brands shown before the error stay in
            // place.
            HLLog.e(e.getMessage());
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onNext(StatefulResponse<SearchResults> wrapper) {
            // Responses that are not IDLE, or that have no body, are ignored, so the loading
            // indicator stays until an idle response or an error arrives.
            if (view != null && wrapper.state.equals(SubscriberState.IDLE) && wrapper.response != null) {
                view.hideLoading();
                SearchResults searchResults = wrapper.response;
                if (searchResults.filter != null && searchResults.availableFilters() != null) {
                    // The whole list is replaced and then filtered again with the stored text, so
                    // a search typed earlier still applies to the fresh brands.
                    brands = wrapper.response.availableFilters().brands;
                    filterBrands(brandNameFilter);
                }
            }
        }
    }
}
