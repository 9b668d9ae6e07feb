/*
 * Presenter that links a search catalog view to the search, filter, favorite, review and A/B
 * config services, passing results to the view as they arrive. attachView subscribes to bulk
 * ratings, and loadCatalogItems then subscribes to search results and favorites. Each IDLE search
 * response is cached in searchResults and drives the header, count, sort menu, misspelling header
 * and product list, then requests ratings that come back through BulkRatingsSubscriber. User
 * actions from the view or item views are forwarded to the services. detachView drops the view and
 * ends the tracked subscriptions.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;

import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.favorites.model.CustomerChoice;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.CatalogSortOption;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;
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

public class SearchCatalogPresenter implements CatalogContract.CatalogMediator, ProductSelector {

    /**
     * Null before attachView and after detachView; most callbacks check it before use.
     */
    private CatalogContract.CatalogView view;
    private final HLABConfigService hlABConfigService;

    private SearchCatalogService service;
    private ProductService productService;
    private SearchCatalogFilterService searchCatalogFilterService;
    private FavoriteService favoriteService;

    private ReviewsManager reviewsManager;
    private PreferenceHelper preferenceHelper;

    /**
     * Holds the catalog and favorite subscriptions so detachView can end them together; clear()
     * unsubscribes them but keeps the container usable for the next loadCatalogItems.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Kept apart from subscriptions because attachView creates it and detachView ends it on its
     * own.
     */
    private Subscription ratingSubscription;

    /**
     * Last IDLE search result; loadCatalogItems restores it into the service, and
     * selectFilterButton clears it so stale results are not restored after filtering.
     */
    private SearchResults searchResults;

    public SearchCatalogPresenter(SearchCatalogFilterService searchCatalogFilterService,
            SearchCatalogService service, ProductService productService, HLABConfigService hlABConfigService,
            PreferenceHelper preferenceHelper, FavoriteService favoriteService, ReviewsManager reviewsManager) {

        this.service = service;
        this.productService = productService;
        this.hlABConfigService = hlABConfigService;
        this.searchCatalogFilterService = searchCatalogFilterService;
        this.reviewsManager = reviewsManager;
        this.preferenceHelper = preferenceHelper;
        this.favoriteService = favoriteService;
    }

    /**
     * The ratings subscription is created before the view is set; any ratings that arrive while
     * view is null are dropped by sendReviewsToFragment.
     */
    public void attachView(CatalogContract.CatalogView view) {
        ratingSubscription = reviewsManager.addBulkSubscriber(new BulkRatingsSubscriber());
        this.view = view;
    }

    public void detachView() {
        view = null;
        if (ratingSubscription != null && !ratingSubscription.isUnsubscribed()) {
            ratingSubscription.unsubscribe();
        }
        subscriptions.clear();
    }

    public void loadCatalogItems() {
        // Restores the cached results into the service before any subscriber is added.
        if (searchResults != null) {
            service.restoreResults(searchResults);
        }

        subscriptions.add(service.addSubscriber(new CatalogSubscriber()));
        subscriptions.add(favoriteService.addSubscriber(new FavoriteSubscriber()));
        // Not added to subscriptions, so detachView does not end it; it unsubscribes itself once a
        // response arrives that is not LOADING.
        service.addSubscriber(new CatalogTrackingSubscriber());
    }

    public void loadCatalogReviews(List<HLProduct> hlProducts) {
        reviewsManager.sendBulkRatingsRequest(hlProducts);
    }

    public void sendReviewsToFragment(BulkRatingsResponse reviewsFromProducts) {
        if (view != null) {
            view.showItemRatings(reviewsFromProducts);
        }
    }

    public void loadMoreCatalogItems() {
        service.loadMore();
    }

    public void clearFilters() {
        searchCatalogFilterService.clearAllFilters();
    }

    public void deleteFavorite(long modelId, String colorId, long favoriteId) {
        favoriteService.removeFavorite(modelId, colorId, favoriteId);
    }

    public void addFavorite(long modelId, String colorId) {
        favoriteService.addFavorite(modelId, colorId, null);
    }

    public void clearSearch() {
        service.clearSearch();
    }

    public void selectProduct(HLProduct product, View itemView, int position) {
        if (view != null) {
            view.showProduct(product, itemView, position);
        }
    }

    public void addOrRemoveFavorite(HLProduct hlProduct, int position, long favoriteId) {
        if (view != null) {
            view.addOrRemoveFavorite(hlProduct, position, favoriteId);
        }
    }

    public void selectFilterButton() {
        if (view != null) {
            view.showFilters();
            // Cleared only when a view is attached.
            searchResults = null;
        }
    }

    public void selectSortOption(String value) {
        if (view != null) {
            // Sends an analytics click with category "search" and action "sort_by", taken from the
            // lower-cased enum names, and then asks the service to re-sort by the same value.
            view
                    .sendClickEvent(HLAnalyticsTracker.EventCategory.SEARCH.name().toLowerCase(), value,
                            HLAnalyticsTracker.EventAction.SORT_BY.name().toLowerCase(), null);
            service.sortCatalog(value);

        }
    }

    public boolean areFiltersSelected() {
        return searchCatalogFilterService.areFiltersSelected();
    }

    /**
     * Builds the sort menu from option labels, skipping any option whose value equals sev
     * (case-insensitive). Example: sorts relevancy/"Best Match" and price/"Price", with
     * selectedSort "price" and sev "relevancy", gives menu ["Price"] selected "Price". If no kept
     * option matches selectedSort, including when it is null, the label "Featured" is selected. An
     * excluded option can never be the selected one.
     */
    private void updateSortOptions(List<CatalogSortOption> sorts, String selectedSort, String sev) {

        if (view != null) {
            ArrayList<String> sortOptions = new ArrayList<>();
            String selectedValue = "Featured";

            for (CatalogSortOption catalogSort : sorts) {
                if (!catalogSort.value.equalsIgnoreCase(sev)) {
                    if (catalogSort.value.equalsIgnoreCase(selectedSort)) {
                        selectedValue = catalogSort.label;
                    }
                    sortOptions.add(catalogSort.label);
                }
            }
            view.updateSortMenu(sortOptions, selectedValue);
        }
    }

    /**
     * Called only from CatalogSubscriber after its view check. A UPC filter shows the
     * related-results header. Otherwise the header waits for an A/B config value, and each call
     * adds a new one-shot HLAbConfigSubscriber.
     */
    private void handleHeader() {
        if (searchResults != null) {
            SelectedCatalogFilters selectedCatalogFilters = searchResults.selectedCatalogFilters();
            if (selectedCatalogFilters != null && selectedCatalogFilters.anyUpc != null) {
                view.showRelatedResultHeader();
            } else {
                hlABConfigService.addSubscriber(new HLAbConfigSubscriber());
            }
        }
    }

    final class CatalogSubscriber extends DefaultSubscriber<StatefulResponse<SearchResults>> {
        @Override
        public void onError(Throwable e) {
            // The total logged comes from the previously cached results, not from the failed
            // request.
            HLLog.e(e, "SEARCH CATALOG RESULTS : " + (searchResults != null ? String.valueOf(searchResults.total) : "no results"));
            if (view != null) {
                view.showErrorMessage("There was an error connecting the server.  Please try again later");
            }
        }

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onNext(StatefulResponse<SearchResults> searchResponse) {

            if (view != null) {
                // Other states, such as LOADING, and empty responses leave the view unchanged.
                if (searchResponse.state.equals(SubscriberState.IDLE) && searchResponse.response != null) {

                    searchResults = searchResponse.response;
                    handleHeader();

                    // A zero total still goes on to update the count, sort menu and headers below.
                    if (searchResults.total == 0) {
                        view.showNoResults();
                    }

                    view.updateCatalogCount(searchResults.total);

                    if (searchResults.catalogResults.sorts != null) {
                        // Set to "relevancy" only when filters exist and the query is null or
                        // empty, so relevancy sorting is hidden when there is no keyword. It stays
                        // empty otherwise.
                        String excludedSort = "";
                        SelectedCatalogFilters selectedCatalogFilters = searchResults.selectedCatalogFilters();
                        if (selectedCatalogFilters != null) {
                            if (selectedCatalogFilters.query == null || selectedCatalogFilters.query.length() < 1) {
                                excludedSort = "relevancy";
                            }
                        }

                        updateSortOptions(searchResults.catalogResults.sorts.sorts, selectedCatalogFilters != null ? selectedCatalogFilters.sort : null,
                                excludedSort);
                    }

                    String misspelledQuery = searchResults.filter != null ? searchResults.filter.misspelledQuery : null;
                    // Both branches call the view. When there is no misspelling, both arguments
                    // are null, so the header is reset on every result.
                    if (misspelledQuery != null) {
                        String query = searchResults.filter.query;
                        view.showMisspellHeader(query, misspelledQuery);
                    } else {
                        view.showMisspellHeader(null, misspelledQuery);
                    }

                    List<HLProduct> products = searchResults.catalogResults.products;

                    // The list, ratings request and filter button are updated only for a non-empty
                    // product list.
                    if (products != null && products.size() > 0) {
                        view.showCatalogItems(products);
                        loadCatalogReviews(products);
                        view.enableFiltersButton(true);
                        view.activateFiltersButton(searchResults.hasFiltersApplied());
                    }
                }
            }
        }
    }

    final class BulkRatingsSubscriber extends DefaultSubscriber<BulkRatingsResponse> {
        @Override
        public void onNext(BulkRatingsResponse response) {
            sendReviewsToFragment(response);
        }

    }

    final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> hlGlamMeFavoriteResponse) {
            // Maps the lower-cased key "styleId_color" to the favorite id, so "AB12" with "Red"
            // becomes "ab12_red".
            HashMap<String, Long> styleIdMap = new HashMap<>();

            // If the state is not IDLE or any level of the response is null, the map stays empty
            // but is still sent to the view.
            if (hlGlamMeFavoriteResponse.state == SubscriberState.IDLE &&
                    hlGlamMeFavoriteResponse.response != null && hlGlamMeFavoriteResponse.response.data != null && hlGlamMeFavoriteResponse.response.data.favorites != null) {
                List<Result> resultList = hlGlamMeFavoriteResponse.response.data.favorites.favoriteList;
                if (resultList != null) {
                    for (Result result : resultList) {
                        CustomerChoice customerChoice = result.customerChoice;
                        if (customerChoice != null) {
                            // Duplicate style and color pairs keep the id of the last matching
                            // entry in the list.
                            styleIdMap.put((customerChoice.styleId + "_" + customerChoice.color).toLowerCase(), result.id);
                        }
                    }
                }
            }

            // Unlike the other callbacks, this one does not check view for null.
            view.showFavorites(styleIdMap);
        }
    }

    final class HLAbConfigSubscriber extends DefaultSubscriber<HLABConfig> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // On failure the header is set to an empty string and the subscriber removes itself,
            // so one failure ends this request.
            super.onError(e);
            if (view != null) {
                view.showCatalogListHeader("");
            }
            unsubscribe();
        }

        @Override
        public void onNext(HLABConfig hlabConfig) {
            if (view != null && searchResults != null) {
                SelectedCatalogFilters selectedCatalogFilters = searchResults.selectedCatalogFilters();
                String query = selectedCatalogFilters != null ? selectedCatalogFilters.query : null;
                // A non-empty search query uses the fulfillment ship-time text; browsing without a
                // query uses catalogShipTime.
                if (query != null && query.length() > 0) {
                    view.showCatalogListHeader(hlabConfig.catalogShipTimeFullfillment);
                } else {
                    view.showCatalogListHeader(hlabConfig.catalogShipTime);
                }
            }
            // Unsubscribes after the first value, even if the view or results were missing, so
            // each handleHeader call applies at most one config.
            unsubscribe();

        }
    }

    final class CatalogTrackingSubscriber extends DefaultSubscriber<StatefulResponse<SearchResults>> {
        @Override
        public void onError(Throwable e) {
            HLLog.e(e, "CATALOG TRACKING");

        }

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onNext(StatefulResponse<SearchResults> searchResponse) {
            if (view != null) {
                if (searchResponse.state.equals(SubscriberState.IDLE) && searchResponse.response != null) {

                    // Sends a SEARCH analytics event only for a non-empty keyword, with the
                    // keyword and the result total as string parameters.
                    if (searchResponse.response != null && searchResponse.response.filter != null && searchResponse.response.filter.query != null && searchResponse.response.filter.query
                            .length() > 0) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("search_keyword", searchResponse.response.filter.query);
                        params.put("search_results", String.valueOf(searchResponse.response.total));
                        view.sendEvent(HLAnalyticsTracker.EventName.SEARCH, params);
                    }

                }
            }

            if (searchResponse != null) {
                // Runs even when the view is null, so the subscriber ends on the first non-LOADING
                // state. This makes tracking fire at most once per loadCatalogItems call.
                if (!searchResponse.state.equals(SubscriberState.LOADING)) {
                    unsubscribe();
                }
            }
        }
    }
}
