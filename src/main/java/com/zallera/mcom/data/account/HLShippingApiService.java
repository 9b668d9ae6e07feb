/*
 * Retrofit declarations for a member's shipping addresses: listing, fetching one, address lookup,
 * create, set default, delete and update. HLShippingApiTask is the caller shown. The create,
 * delete and update calls take a @HeaderMap alongside their body, and that task builds both from
 * one data map.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.MemberShipping;
import com.zallera.mcom.data.account.model.MemberShippingResponse;
import com.zallera.mcom.data.account.model.ShippingAddress;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HLShippingApiService {
    @GET("v3/member/{member_id}/shippings")
    Observable<Response<MemberShipping>> getMemberShippings(@Path("member_id") String memberId, @Query("billing_id") String billingId);

    @GET("v3/shipping/{shipping_id}")
    Observable<ShippingAddress> getShipping(@Path("shipping_id") String shippingId);

    @POST("api/address/lookup")
    Observable<Response<Object>> addressLookup(@Body HashMap<String, String> address);

    @POST("v3/shipping")
    Observable<MemberShippingResponse> postShipping(@HeaderMap Map<String, String> authToken,
                                                          @Body HashMap<String, String> shippingInfo);

    @POST("v3/member/{member_id}/shipping")
    Observable<Response<Object>> updateMemberDefaultShipping(@Path("member_id") String member_id,
                                                             @Body HashMap<String, String> shippingId);
    @HTTP(method="DELETE", path="v3/shipping/{shipping_id}", hasBody=true)
    Observable<Response<Object>> deleteShipping(@Path("shipping_id") String shipping_id,
                                        @HeaderMap Map<String, String> headers, @Body HashMap<String, String> data);

    /**
     * An update sends the full field map with PUT to the address's own path, while creation POSTs
     * to the collection path.
     */
    @PUT("v3/shipping/{shipping_id}")
    Observable<MemberShippingResponse> putShipping(@Path("shipping_id") String shipping_id, @HeaderMap Map<String, String> headers,
                                             @Body HashMap<String, String> shippingInfo);
}
