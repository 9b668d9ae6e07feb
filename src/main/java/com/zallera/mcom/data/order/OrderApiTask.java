/*
 * Wraps the order endpoints built from the shared HTTP client and hands their Observables to
 * callers.
 */
package com.zallera.mcom.data.order;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.order.model.OrderHistory;

import rx.Observable;

public class OrderApiTask extends HLApiTask {

    HLOrderApiService apiService;

    public OrderApiTask(HttpApiClient httpApiClient) {
        this.apiService = httpApiClient.buildService(HLOrderApiService.class);
    }

    public Observable<Order> getOrder(int orderIdentifier) {
        // The int id becomes the path string; failures go through retryWhen with the base class's
        // retries(5) handler.
        return apiService.getOrder(String.valueOf(orderIdentifier))
                .retryWhen(retries(5));
    }

    public Observable<OrderHistory> getMemberOrders(String memberId) {
        // Always asks for the first page, with 20 orders per page.
        return apiService.getMemberOrders(memberId, "20", "1")
                .retryWhen(retries(5));
    }

    public Observable<OrderHistory> getMoreMemberOrders(String nextPageUrl) {
        // Follows a page link as given, with no retry handler, unlike the other two calls.
        return apiService.loadMoreMemberOrders(nextPageUrl);
    }

}
