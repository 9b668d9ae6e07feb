/*
 * Turns the user's filter actions into calls on the filter service, and draws each search result
 * the service emits into the filter view. loadFilters registers an inner subscriber with the
 * service. clearFilters and selectFilterOption store a one-shot message in
 * refreshingResultsMessage before they change the service's filters. The subscriber's next
 * non-loading result shows that message once and then resets it. The host attaches the view, and
 * detachView drops it and clears the subscription set so results stop arriving.
 */
package com.zallera.mcom.ui.catalog.filter;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.CatalogDomainContract;
import com.zallera.mcom.domain.catalog.filter.model.CatalogFilters;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogContract;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class CatalogFilterPresenter implements CatalogContract.CatalogFilterMediator {

    private CatalogDomainContract.CatalogFilterService service;
    private CatalogContract.CatalogFilterView view;
    /**
     * Created on first loadFilters. clear() in detachView unsubscribes its members but leaves the
     * composite usable, so a later loadFilters can add to it again.
     */
    private CompositeSubscription subscriptions;

    /**
     * A message waiting to be shown with the next delivered result. Null means nothing is pending.
     */
    private String refreshingResultsMessage;

    public CatalogFilterPresenter(CatalogDomainContract.CatalogFilterService service) {
        this.service = service;
    }

    @Override
    public void attachView(CatalogContract.CatalogFilterView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    @Override
    public void loadFilters() {
        // Each call adds another subscriber, so two calls with no detachView in between register
        // two subscribers that both update the view.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(service.addSubscriber(new CatalogSubscriber()));
    }

    @Override
    public void clearFilters() {
        if (service != null) {
            refreshingResultsMessage = "All filters have been cleared.";
            service.clearAllFilters();
        }
    }

    @Override
    public void selectFilterOption(String filterName, HLFilterOption filterOption) {
        if (service != null) {
            refreshingResultsMessage = filterName.toUpperCase() + " filter has been applied.";
            service.applyFiltersChange(filterName, filterOption);

            // The analytics type comes from a case-insensitive match on the filter name, tested in
            // the order size, color, price. "Shoe Size" gives "filter:size". A name matching none
            // keeps "", so a deselect then sends just "deselect_".
            String type = "";
            if (filterName.toLowerCase().contains("size")) {
                type = "filter:size";
            } else if (filterName.toLowerCase().contains("color")) {
                type = "filter:color";
            } else if (filterName.toLowerCase().contains("price")) {
                type = "filter:price";
            }

            // The caller sets selected before the call. The adapter sets it to false, which gives
            // for example "deselect_filter:color".
            if (!filterOption.selected) {
                type = "deselect_" + type;
            }

            if (view != null) {
                // The category is the SEARCH constant's name in lower case.
                view.sendClickEvent(HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase(), filterOption.label, type);
            }
        }
    }

    /**
     * A non-static inner class, so it reads and resets the presenter's view and
     * refreshingResultsMessage directly.
     */
    final class CatalogSubscriber extends DefaultSubscriber<StatefulResponse<SearchResults>> {

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.showErrorMessage("Could not load catalog. please try again later.");
            }
        }

        @Override
        public void onNext(StatefulResponse<SearchResults> response) {
            // Loading emissions return early, so they neither consume the pending message nor
            // redraw the filters.
            if (response.state == SubscriberState.LOADING) {
                return;
            }

            if (response.response == null) {
                return;
            }

            CatalogFilters filters = response.response.availableFilters();
            if (filters == null) {
                return;
            }

            SelectedCatalogFilters sfilters = response.response.filter;
            // The message is shown once and then nulled, so later emissions from the same change
            // do not repeat it.
            if (refreshingResultsMessage != null) {
                view.showInfo(refreshingResultsMessage);
            }

            refreshingResultsMessage = null;
            if (filters.showClassifications) {
                view.populateClassifications("", response.response.selectedCatalogFilters().classificationsBreadcrumb());
            }

            // Each section is redrawn only when its list is non-empty. A null or empty list leaves
            // what the view showed before unchanged.
            if (filters.colors != null && filters.colors.size() > 0) {
                view.showColors(filters.colors);
            }

            if (filters.sizes != null && filters.sizes.size() > 0) {
                view.showSizes(filters.sizes);
            }

            if (filters.prices != null && filters.prices.size() > 0) {
                view.showPrices(filters.prices);
            }

            // Categories and brands pass through pickSelectedOptions, so the view receives only
            // the options that are currently selected.
            if (filters.categories != null && filters.categories.size() > 0) {
                view.showEventCategories(pickSelectedOptions(sfilters.eventCategories, filters.categories));
            }

            if (filters.brands != null && filters.brands.size() > 0) {
                view.showBrands(pickSelectedOptions(sfilters.brands, filters.brands));
            }
        }

        /**
         * Returns the options whose value appears in selectedOptions and marks each of them
         * selected in place. Options that don't match keep their flag. A null selection gives an
         * empty list. Example: selected ["A"] with option values A, B returns [A], and A.selected
         * becomes true.
         */
        private List<HLFilterOption> pickSelectedOptions(List<String> selectedOptions, List<HLFilterOption> options) {
            List<HLFilterOption> selected = new ArrayList<HLFilterOption>();
            if (selectedOptions != null) {
                for (HLFilterOption option : options) {
                    if (selectedOptions.contains(option.value)) {
                        option.selected = true;
                        selected.add(option);
                    }
                }
            }
            return selected;
        }
    }
}
