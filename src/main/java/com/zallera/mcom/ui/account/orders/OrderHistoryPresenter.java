/*
 * Connects the order-history view to OrderService and HLABConfigService. load asks the service for
 * the first page and subscribes an OrderHistorySubscriber, which turns each state update into an
 * error message or a list for the view. load also subscribes to the config service for an optional
 * header message. detachView unsubscribes the history subscriber and drops the view, and
 * attachView subscribes again if that subscriber was ended. loadMore only triggers the next page;
 * its results arrive through the same subscriber.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.data.abconfig.model.HLABConfig;
import com.zallera.mcom.data.order.model.OrderHistory;
import com.zallera.mcom.data.order.model.OrderHistoryItem;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.order.OrderService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;

import java.util.ArrayList;

import rx.Subscription;

public class OrderHistoryPresenter implements OrdersContract.HistoryPresenter {

    private OrdersContract.HistoryView view;
    private OrderService service;
    private HLABConfigService hlABConfigService;
    /**
     * Package-visible; holds the single history subscription, which load and attachView replace.
     */
    Subscription subscription;

    public OrderHistoryPresenter(OrderService service, HLABConfigService hlABConfigService) {
        this.service = service;
        this.hlABConfigService = hlABConfigService;
    }

    @Override
    public void load() {
        // The header message comes from a separate subscriber, registered anew on every load.
        checkForCustomerUpdateMsg();
        this.service.loadOrderHistory();
        // Each load unsubscribes the previous subscriber before adding a new one, so detachView
        // unsubscribes the only live one.
        if (subscription != null) subscription.unsubscribe();
        subscription = service.addSubscriber(new OrderHistorySubscriber());
    }

    private void checkForCustomerUpdateMsg() {
        hlABConfigService.addSubscriber(new AbConfigSubscriber());
    }

    @Override
    public void loadMore() {
        // No new subscription is made: the next page reaches the view through the existing
        // OrderHistorySubscriber while it is subscribed.
        service.loadMoreOrderHistory();
    }

    @Override
    public void attachView(OrdersContract.HistoryView view) {
        this.view = view;
        // A history subscriber that detachView ended is started again; it gets the latest state.
        if (subscription != null && subscription.isUnsubscribed()) {
            subscription = service.addSubscriber(new OrderHistorySubscriber());
        }
    }

    @Override
    public void detachView() {
        if (subscription != null) subscription.unsubscribe();
        // Cleared after unsubscribing, so history updates stop reaching this view.
        view = null;
    }

    @Override
    public void selectOrder(OrderHistoryItem item) {
    }

    private class OrderHistorySubscriber extends DefaultSubscriber<StatefulResponse<OrderHistory>> {
        @Override
        public void onNext(StatefulResponse<OrderHistory> response) {
            // States other than ERROR and IDLE are ignored.
            if (response.state.equals(SubscriberState.ERROR)) {
                view.showErrorMessage(response.errorMessage);
            } else if (response.state.equals(SubscriberState.IDLE)) {
                // Null orders become an empty list, which makes the fragment show its empty-state
                // message.
                if (response.response.orders != null) {
                    view.showOrderHistory(response.response.orders);
                } else {
                    view.showOrderHistory(new ArrayList<>());
                }
            }
        }
    }

    private class AbConfigSubscriber extends DefaultSubscriber<HLABConfig> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // After an error this subscriber stops listening, so no header message follows.
            unsubscribe();
        }

        @Override
        public void onNext(HLABConfig hlabConfig) {
            // view is checked because detachView does not unsubscribe this subscriber; the message
            // must also pass isValid.
            if (view != null && hlabConfig != null) {
                if (hlabConfig.orderHistoryHeaderMessage != null && hlabConfig.orderHistoryHeaderMessage.isValid()) {
                    view.showCustomerUpdateMessage(hlabConfig.orderHistoryHeaderMessage);
                }
            }
        }
    }

}
