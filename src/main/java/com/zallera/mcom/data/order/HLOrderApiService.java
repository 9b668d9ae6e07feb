/*
 * Retrofit GET endpoints returning Rx Observables: a page of member orders selected by limit and
 * page query strings, a further page fetched by a full URL, and one order by id under the v3 path.
 */
package com.zallera.mcom.data.order;

import com.zallera.mcom.data.order.model.Order;
import com.zallera.mcom.data.order.model.OrderHistory;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HLOrderApiService {
    @GET("api/members/{member_id}/orders")
    Observable<OrderHistory> getMemberOrders(@Path("member_id") String memberId, @Query("limit") String limit, @Query("page") String page);

    @GET
    Observable<OrderHistory> loadMoreMemberOrders(@Url String url);

    @GET("v3/order/{order_id}")
    Observable<Order> getOrder(@Path("order_id") String orderId);
}
