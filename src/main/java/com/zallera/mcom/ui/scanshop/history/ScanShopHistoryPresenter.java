/*
 * Loads the scan history on an I/O thread and turns the records into date sections plus item cells
 * on the main thread. The cells go to the attached view, and tapping an item loads the full
 * product through the product service. The fragment attaches the view before loadItems and
 * detaches it on pause. Detaching also clears every pending subscription in the shared
 * CompositeSubscription, and results that arrive with no view attached are dropped.
 */
package com.zallera.mcom.ui.scanshop.history;

import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.scanshop.ProductViewHistory;
import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;
import com.zallera.mcom.ui.scanshop.ScanShopContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScanShopHistoryPresenter implements ScanShopContract.HistoryMediator {

    private ScanShopHistoryTask task;
    private ProductService service;
    private CompositeSubscription subscriptions;
    private ScanShopContract.HistoryView view;

    public ScanShopHistoryPresenter(ScanShopHistoryTask task, ProductService service) {
        this.task = task;
        this.service = service;

        subscriptions = new CompositeSubscription();
    }

    public void loadItems() {
        // Clearing first cancels any earlier load or product request, so repeated resumes do not
        // stack history queries.
        subscriptions.clear();
        final Subscription sub = task.getViewedProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewHistorySubscriber());
        subscriptions.add(sub);
    }

    public void selectProduct(HLScanHistoryItem item) {
        view.showLoading("Loading Product...");
        // The product request starts before the subscriber is added. The subscription returned by
        // addSubscriber is kept so detachView can cancel it.
        service.loadProductFromUrl(item.styleUrl, item.color);
        subscriptions.add(service.addSubscriber(new ProductSubscriber()));
    }

    @Override
    public void attachView(ScanShopContract.HistoryView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        subscriptions.clear();
    }

    private void mapViewHistory(List<ProductViewHistory> viewHistory) {
        List<HLRecyclerCell> cells = new ArrayList<>();
        // The empty starting value makes the first record always open a section. Headers are added
        // whenever the day changes. For days A, A, B the cells are header A, item, item, header B,
        // item. A later repeat of A after B would get a second A header.
        String previousDate = "";
        for (ProductViewHistory history : viewHistory) {
            // history.date is read as epoch milliseconds through the Date constructor.
            final String currentDate = HLStringFormatter.formatDate("MMM d, yyyy", new Date(history.date));
            if (!previousDate.equals(currentDate)) {
                cells.add(new HLScanShopHistorySection(currentDate));
                previousDate = currentDate;
            }
            cells.add(new HLScanHistoryItem(history, this));
        }

        if (view != null) {
            view.hideLoading();
            if (!cells.isEmpty()) {
                view.showItems(cells);
            } else {
                view.showEmptyItems();
            }
        }
    }

    private class ProductSubscriber extends DefaultSubscriber<StatefulResponse<HLProduct>> {

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.hideLoading();
                view.showErrorMessage("Sorry, can not show product at this time.");
            }
        }

        @Override
        public void onNext(StatefulResponse<HLProduct> response) {
            // Only a response in the IDLE state is shown. Other states are ignored and leave the
            // loading indicator up.
            if (response.state.equals(SubscriberState.IDLE)) {
                if (view != null) {
                    view.hideLoading();
                    view.showProduct(response.response);
                }
            }
        }
    }

    private class ViewHistorySubscriber extends DefaultSubscriber<List<ProductViewHistory>> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(List<ProductViewHistory> viewHistory) {
            mapViewHistory(viewHistory);
            // Unsubscribes after the first list, so further emissions are not mapped until the
            // next loadItems.
            unsubscribe();
        }
    }
}
