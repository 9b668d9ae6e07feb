/*
 * Loads a member's order history through OrderApiTask and publishes it as LOADING, IDLE or ERROR
 * StatefulResponse states. The states go through a static BehaviorSubject, so every instance
 * shares it and a new subscriber immediately gets the latest state. loadMoreOrderHistory appends
 * the next page to the history object already emitted. getOrder fetches one order and fills in
 * billing, shipping and per-item status from that cached history when an entry is found. Requests
 * run on the io scheduler, and results arrive on the Android main thread.
 */
package com.zallera.mcom.domain.order;

import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.order.OrderApiTask;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.order.model.OrderHistory;
import com.zallera.mcom.data.order.model.OrderHistoryItem;
import com.zallera.mcom.data.order.model.OrderItem;
import com.zallera.mcom.data.order.model.OrderItemDetails;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class OrderService {

    /**
     * Static, so the histories of all OrderService instances, whatever their memberId, go through
     * this one subject.
     */
    private static BehaviorSubject<StatefulResponse<OrderHistory>> orders = BehaviorSubject.create();

    private OrderApiTask task;
    private String memberId;

    public OrderService(String memberId, OrderApiTask task) {
        this.task = task;
        this.memberId = memberId;
    }

    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<OrderHistory>> subscriber) {
        return orders.subscribe(subscriber);
    }

    public void loadOrderHistory() {
        // LOADING is sent with a null response before the request starts, replacing any earlier
        // history held by the subject.
        orders.onNext(new StatefulResponse<>(null, SubscriberState.LOADING));
        task.getMemberOrders(memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderHistory -> {
                    orders.onNext(new StatefulResponse<>(orderHistory, SubscriberState.IDLE));
                }, e -> {
                    HLLog.e(e, "ORDER_HISTORY_SERVICE");
                    // On failure the cached value becomes an ERROR state with a null response and
                    // the default message, not the exception text.
                    StatefulResponse<OrderHistory> error = new StatefulResponse<>(null, SubscriberState.ERROR);
                    error.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                    orders.onNext(error);
                });
    }

    public void loadMoreOrderHistory() {
        // Precondition: the latest state must carry a response. An empty "next" link marks the
        // last page, so nothing is requested.
        String link = orders.getValue().response.links.getLink("next");
        if (link.isEmpty()) return;

        // The existing history is changed in place: orders are appended, and page and links are
        // replaced so the next call follows the newer "next" link. For example, two pages of 10
        // give a list of 20.
        OrderHistory old = orders.getValue().response;
        task.getMoreMemberOrders(link).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderHistory -> {
                    old.orders.addAll(orderHistory.orders);
                    old.page = orderHistory.page;
                    old.links = orderHistory.links;
                    orders.onNext(new StatefulResponse<>(old, SubscriberState.IDLE));
                }, e -> {
                    HLLog.e(e, "ORDER_HISTORY_SERVICE");
                    StatefulResponse<OrderHistory> error = new StatefulResponse<>(null, SubscriberState.ERROR);
                    error.errorMessage = HLApiV3Error.DEFAULT_ERROR_MESSAGE;
                    orders.onNext(error);
                });
    }


    public Subscription getOrder(int orderId, DefaultSubscriber<Order> subscriber) {
        // zip needs both sources. A failing history lookup becomes null, so only the order request
        // itself can fail the result.
        return Observable.zip(task.getOrder(orderId), getOrderFromHistory(orderId).onErrorReturn(e -> null),
                (order, orderItem) -> {
                    if (orderItem != null) {
                        order.billing = orderItem.details.billing;
                        order.shipping = orderItem.details.shipping;
                        // For each order item with a non-null item, status and shipping-service
                        // fields are copied from the first history detail with the same item_id.
                        for (OrderItem item : order.order.items) {
                            for (OrderItemDetails shipItem : orderItem.details.orderItems) {
                                if (item.item != null && item.item.item_id == shipItem.item_id) {
                                    item.item.order_item_status = shipItem.order_item_status;
                                    item.item.shipping_service_code = shipItem.shipping_service_code;
                                    item.item.shipping_service_description = shipItem.shipping_service_description;
                                    break;
                                }
                            }
                        }
                    }
                    return order;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Unlike getOrder, the order is returned exactly as fetched, without history data merged in.
     */
    public Subscription getSingleOrder(int orderId, DefaultSubscriber<Order> subscriber) {
        return task.getOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private Observable<OrderHistoryItem> getOrderFromHistory(int orderId) {
        // Without any emitted history, null is passed on and the zip combiner returns the order
        // unchanged.
        if (orders.hasValue()) {
            // Takes the first entry with this id from the latest emitted history.
            return orders.take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .concatMap(orderHistoryStatefulResponse -> {
                        // If the latest state has no response, this throws. If no entry matches,
                        // first() errors. getOrder's onErrorReturn turns both into null.
                        return Observable.from(orderHistoryStatefulResponse.response.orders);
                    }).filter(item -> item.orderId == orderId).first();
        }
        return Observable.just(null);
    }
}
