/*
 * Connects the catalog screen to its services and pushes their results into the view. attachView
 * registers a bulk-ratings subscriber, and loadCatalogItems subscribes to the favorites and
 * catalog streams. Each IDLE catalog result renders the products, header, count, filters and sort
 * menu, then requests ratings for the same products. Those ratings come back through
 * BulkRatingsSubscriber to the view. The view field is shared by every callback and is nulled in
 * detachView, so most callbacks check it before touching the view; detachView also ends all
 * subscriptions.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;

import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.CatalogSortOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.reviews.ReviewsManager;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.view.ProductSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EventCatalogPresenter implements CatalogContract.CatalogMediator, ProductSelector {
    private CatalogContract.CatalogView view;
    /**
     * Holds the favorites and catalog subscriptions. In RxJava 1, clear() unsubscribes them but
     * leaves the composite usable, so loadCatalogItems can add to it again after a later
     * attachView.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private EventCatalogService service;
    private ReviewsManager reviewsManager;
    private FavoriteService favoriteService;
    private EventCatalogFilterService eventCatalogFilterService;
    /**
     * Kept apart from the composite because it is created in attachView, not loadCatalogItems, and
     * is ended separately in detachView.
     */
    private Subscription ratingSubscription;

    public EventCatalogPresenter(EventCatalogFilterService eventCatalogFilterService, EventCatalogService service,
                                 ReviewsManager reviewsManager, FavoriteService favoriteService) {
        this.service = service;
        this.eventCatalogFilterService = eventCatalogFilterService;
        this.favoriteService = favoriteService;
        this.reviewsManager = reviewsManager;
    }

    @Override
    public void attachView(CatalogContract.CatalogView view) {
        // Each attach registers a new ratings subscriber and stores its handle here; ratings reach
        // the view only through this subscriber.
        ratingSubscription = reviewsManager.addBulkSubscriber(new BulkRatingsSubscriber());
        this.view = view;
    }

    @Override
    public void detachView() {
        // Runs before view is nulled; callbacks that still arrive are dropped by their view-null
        // checks.
        subscriptions.clear();
        if (ratingSubscription != null && !ratingSubscription.isUnsubscribed()) {
            ratingSubscription.unsubscribe();
        }
        view = null;
    }

    /**
     * Returns nothing; the ratings arrive later through BulkRatingsSubscriber.onNext.
     */
    public void loadCatalogReviews(List<HLProduct> products) {
        reviewsManager.sendBulkRatingsRequest(products);
    }

    public void sendReviewsToFragment(BulkRatingsResponse bulkRatingsResponse) {
        if (view != null) {
            view.showItemRatings(bulkRatingsResponse);
        }
    }

    @Override
    public void loadCatalogItems() {
        // Each call adds two more subscriptions to the composite, and they stay live until
        // detachView clears them.
        subscriptions.add(favoriteService.addSubscriber(new FavoriteSubscriber()));
        subscriptions.add(service.addSubscriber(new CatalogSubscriber()));
    }

    @Override
    public void loadMoreCatalogItems() {
        // Only asks the service for more; the view changes only through CatalogSubscriber
        // callbacks.
        service.loadMore();
    }

    @Override
    public void selectProduct(HLProduct product, View sharedElement, int position) {
        if (view != null) {
            view.showProduct(product, sharedElement, position);
        }
    }

    @Override
    public void addOrRemoveFavorite(HLProduct product, int position, long favoriteId) {
        if (view != null) {
            view.addOrRemoveFavorite(product, position, favoriteId);
        }
    }

    @Override
    public void clearSearch() {

    }

    @Override
    public void selectFilterButton() {
        if (view != null) {
            view.showFilters();
        }
    }

    @Override
    public void selectSortOption(String optionLabel) {
        if (view != null) {
            // The category and action are lowercased enum names, so SORT_BY is sent as "sort_by".
            // The sort itself is requested only while a view is attached.
            view.sendClickEvent(HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase(),
                    optionLabel, HLAnalyticsTracker.EventAction.SORT_BY.name().toLowerCase(),
                    null);
            EventCatalogService catalogService = service;
            catalogService.sortCatalog(optionLabel);
        }
    }

    @Override
    public boolean areFiltersSelected() {
        return eventCatalogFilterService.areFiltersSelected();
    }

    @Override
    public void clearFilters() {
        eventCatalogFilterService.clearAllFilters();
    }

    @Override
    public void deleteFavorite(long styleId, String color, long favoritedId) {
        favoriteService.removeFavorite(styleId, color, favoritedId);
    }

    @Override
    public void addFavorite(long styleId, String color) {
        favoriteService.addFavorite(styleId, color, null);
    }

    final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> response) {
            HashMap<String, Long> map = new HashMap<>();
            // The map is taken from the server only for an IDLE response with every level present.
            // Any other state passes an empty map, so the view shows no favorites.
            if (response.state == SubscriberState.IDLE && response.response != null && response.response.data != null && response.response.data.favorites != null) {
                map = response.response.data.favoriteMap;
            }
            view.showFavorites(map);
        }
    }


    final class CatalogSubscriber extends DefaultSubscriber<StatefulResponse<SearchResults>> {

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onError(Throwable e) {
            // Errors that arrive after detach are not even logged; while attached, the cause and
            // message are logged and a fixed message is shown.
            if (view != null) {
                HLLog.e(e.getCause() + " :: " + e.getLocalizedMessage());
                view.showErrorMessage("Could not load catalog. please try again later.");
            }
        }

        @Override
        public void onNext(StatefulResponse<SearchResults> response) {
            if (view != null) {
                // Handles three cases. IDLE with a body renders results, LOADING shows the
                // spinner, and anything else, including IDLE with a null body, shows the empty
                // state.
                if (response.state.equals(SubscriberState.IDLE) && response.response != null) {
                    view.hideLoading();
                    if (response.response.headerMessage != null) {
                        view.showCatalogListHeader(response.response.headerMessage.toUpperCase());
                    }
                    view.showCatalogItems(response.response.catalogProducts());
                    // Ratings are requested for exactly the products just shown, so the ratings
                    // that come back match the visible list.
                    loadCatalogReviews(response.response.catalogProducts());
                    view.updateCatalogCount(response.response.total);
                    view.enableFiltersButton(true);
                    view.activateFiltersButton(response.response.hasFiltersApplied());

                    // Map the selected sort value to its display label
                    String sort = response.response.filter != null && response.response.filter.sort != null && !response.response.filter.sort.isEmpty() ? response.response.filter.sort : "Recommended";
                    // For example, filter.sort "price_low" and an option with value "PRICE_LOW"
                    // and label "Price Low" give sort = "Price Low", because the match ignores
                    // case. If no option matches, the raw value is passed on as the selection. An
                    // empty or missing sort starts as "Recommended" and goes through the same
                    // match.
                    List<CatalogSortOption> sorts = response.response.catalogResults.sorts.sorts;
                    List<String> sortLabels = new ArrayList<>();
                    for (CatalogSortOption sortOption : sorts) {
                        sortLabels.add(sortOption.label);
                        if (sort.equalsIgnoreCase(sortOption.value)) {
                            sort = sortOption.label;
                        }
                    }
                    // Labels keep the server's option order, and the selected label is passed with
                    // them.
                    view.updateSortMenu(sortLabels, sort);
                } else if (response.state.equals(SubscriberState.LOADING)) {
                    view.showLoading();
                } else {
                    view.hideLoading();
                    // Clears stale items and sets the count to zero before showing the no-results
                    // state.
                    view.showCatalogItems(new ArrayList<>());
                    view.updateCatalogCount(0);
                    view.showNoResults();
                    view.enableFiltersButton(false);
                }
            }
        }
    }
    final class BulkRatingsSubscriber extends DefaultSubscriber<BulkRatingsResponse> {
        @Override
        public void onNext(BulkRatingsResponse bulkRatingsResponse) {
            // Goes through sendReviewsToFragment so the view-null check also covers ratings that
            // arrive after detach.
            sendReviewsToFragment(bulkRatingsResponse);
        }
    }
}
