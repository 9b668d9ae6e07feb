/*
 * Looks up a scanned barcode in the catalog and tells the scan view where to go next. searchItem
 * shows a loading message and clears and reruns a search by anyUpc on SearchCatalogService. It
 * then subscribes a CatalogSubscriber, which acts only on an IDLE result or an ERROR state and
 * picks an outcome by total: one product opens it, several open the search results, none shows the
 * no-match screen. attachView must come before searchItem for the loading message and results to
 * reach the view. After detachView hides loading and drops the view, the subscriber ignores what
 * arrives.
 */
package com.zallera.mcom.ui.scanshop;

import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;

import rx.subscriptions.CompositeSubscription;

public class ScanShopPresenter implements ScanShopContract.ScanShopMediator {
    /**
     * Null whenever no view is attached, which is why every callback checks it.
     */
    private ScanShopContract.ScanShopView view;
    private SearchCatalogService service;
    private ProductService productService;
    private ScanShopHistoryTask historyTask;
    private CompositeSubscription subscriptions;

    public ScanShopPresenter(SearchCatalogService service, ProductService productService, ScanShopHistoryTask historyTask) {
        this.service = service;
        this.productService = productService;
        subscriptions = new CompositeSubscription();
        this.historyTask = historyTask;
    }

    public void searchItem(String anyUpc) {
        if (this.view != null) {
            // The loading message shows only if a view is already attached; the search itself runs
            // either way.
            this.view.showLoading("Searching..");
        }

        // Filters on the scanned code with both persistent and flash items included, unlike the
        // no-results screen, which leaves flash out.
        SelectedCatalogFilters queryFilters = new SelectedCatalogFilters();
        queryFilters.anyUpc = anyUpc;
        queryFilters.includePersistent = true;
        queryFilters.includeFlash = true;

        // The service keeps the last results for new subscribers; cleared, so the subscriber
        // below gets this scan's results and not an earlier search's.
        service.clearSearch();
        service.search(queryFilters);
        service.addSubscriber(new CatalogSubscriber());
    }

    @Override
    public void attachView(ScanShopContract.ScanShopView view) {
        this.view = view;
    }

    public void detachView() {
        if (this.view != null) {
            this.view.hideLoading();
        }
        this.view = null;
        subscriptions.clear();
    }

    /**
     * Receives the search's state updates. It finishes by unsubscribing after the first usable
     * result or an error.
     */
    final class CatalogSubscriber extends DefaultSubscriber<StatefulResponse<SearchResults>> {
        @Override
        public void onNext(StatefulResponse<SearchResults> searchResult) {
            if (view != null) {
                // Only an IDLE state with a response or an ERROR state is acted on. Earlier states
                // are ignored.
                if (searchResult.state.equals(SubscriberState.IDLE) && searchResult.response != null) {
                    view.hideLoading();
                    // For example, total 1 takes product 0, stores it in ProductService and the
                    // scan history, then shows it. A total of 2 or more shows the search with the
                    // response's filters, and any other total shows no match.
                    if (searchResult.response.total == 1) {
                        productService.updateProduct(searchResult.response.catalogProducts().get(0));
                        historyTask.saveProductView(searchResult.response.catalogProducts().get(0));
                        view.showProduct(searchResult.response.catalogProducts().get(0));

                    } else if (searchResult.response.total > 1) {
                        view.showSearch(searchResult.response.selectedCatalogFilters());
                    } else {
                        view.showNoMatch();
                    }
                    // Unsubscribing after a final outcome keeps later emissions from the shared
                    // search service from driving this view again.
                    unsubscribe();
                } else if (searchResult.state.equals(SubscriberState.ERROR)) {
                    view.hideLoading();
                    view.showErrorMessage("There was an error connecting the server.  Please try again later");
                    unsubscribe();
                }
            }
        }

        @Override
        public void onCompleted() {
            HLLog.d("completed");
        }

        @Override
        public void onError(Throwable e) {
            // Rx ends the stream after onError, so no unsubscribe is called here; the view only
            // gets the error message if still attached.
            HLLog.e(e, "BarcodeSearch");
            if (view != null) {
                view.hideLoading();
                view.showErrorMessage("There was an error connecting the server.  Please try again later");
            }
        }
    }
}
