/*
 * Connects the item-type view to the event filter service. loadItemTypes subscribes to the
 * service's search results. The inner subscriber turns each idle result into the category options,
 * marks the ones already applied and hands them to the view. Taps come back through
 * selectFilterOption, which sends the change to the service under "category" and records a click
 * event. View and subscription are shared state: attach before loading so the loading message
 * shows, and detachView clears both.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CatalogFilterItemTypePresenter implements CatalogContract.CatalogFilterItemTypeMediator {

    @Inject
    protected HLAnalyticsTracker tracker;
    private CatalogContract.CatalogFilterItemTypeView view;
    private EventCatalogFilterService eventService;
    /**
     * Replaced with the result's category list on each usable response. Those option objects get
     * their selected flags set here and are the same ones the adapter shows.
     */
    private List<HLFilterOption> itemTypes;
    private String brandNameFilter;
    private Subscription subscription;

    public CatalogFilterItemTypePresenter(EventCatalogFilterService eventService) {
        this.eventService = eventService;
        this.itemTypes = new ArrayList<>();
        this.brandNameFilter = "";
    }

    public void loadItemTypes() {
        if (view != null) {
            view.showLoading("Loading Item Types...");
        }
        // Only the latest subscription is kept, so detachView cancels just that one. The fragment
        // pairs each call with a detachView in onPause.
        this.subscription = eventService.addSubscriber(new SearchResultsSubscriber());

    }

    @Override
    public void selectFilterOption(HLFilterOption option) {
        // The adapter flips option.selected before calling here, so the event action is
        // "filter:ItemType" for a row just checked and "deselect_filter:ItemType" for one just
        // unchecked. The category is the enum name CATALOG in lower case, "catalog".
        eventService.applyFiltersChange("category", option);
        String category = HLAnalyticsTracker.EventCategory.CATALOG.name().toLowerCase();
        tracker.sendClickEvent(category, option.label, option.selected ? "filter:ItemType" : "deselect_filter:ItemType", null);
    }

    public void attachView(CatalogContract.CatalogFilterItemTypeView mView) {
        this.view = mView;
    }

    public void detachView() {
        this.view = null;
        // The check lets detachView run before any load or run twice without failing.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
    }

    final class SearchResultsSubscriber
            extends DefaultSubscriber<StatefulResponse<SearchResults>> {

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onError(Throwable e) {
            HLLog.e(e.getMessage());
            // On error only the loading message goes; the list keeps whatever it last showed.
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onNext(final StatefulResponse<SearchResults> searchResults) {
            // Only IDLE responses with a body change the view. Other states, null responses and
            // results arriving with no view attached are ignored, and the loading message stays up
            // for them.
            if (view != null && searchResults.state.equals(SubscriberState.IDLE) && searchResults.response != null) {
                view.hideLoading();
                // If the result has no filter or no available filters, loading is hidden but the
                // list is not touched.
                if (searchResults.response.filter != null && searchResults.response.availableFilters() != null) {
                    itemTypes = searchResults.response.availableFilters().categories;
                    // Example: with applied eventCategories ["x"] and options valued "x" and "y",
                    // only "x" gets selected. This loop never clears a flag, so an option stays as
                    // the service returned it unless it is applied.
                    if(searchResults.response.filter.eventCategories != null){
                        for(HLFilterOption o: itemTypes){
                            if(searchResults.response.filter.eventCategories.contains(o.value)){
                                o.selected = true;
                            }
                        }
                    }
                    view.showItemTypes(itemTypes);
                }
            }
        }
    }
}
