/*
 * Retrofit declarations for a member's billing endpoints, with HLBillingApiTask as the caller
 * shown here. Each method returns a cold Observable, so no request is sent until something
 * subscribes to it. Methods typed as Response<...> give the caller the status code and headers
 * instead of only the decoded body. Writes that take a @HeaderMap are expected to get headers
 * built from the same data map as their body.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.BillingAddress;
import com.zallera.mcom.data.account.model.MemberBilling;
import com.zallera.mcom.data.account.model.MemberBillingResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface HLBillingApiService {
    @GET("v3/member/{member_id}/billings")
    Observable<Response<MemberBilling>> getBillingAddresses(@Path("member_id") String memberId);

    @GET("v3/billing/{billing_id}")
    Observable<BillingAddress> getBilling(@Path("billing_id") Integer billingId);

    @POST("v3/billing")
    Observable<MemberBillingResponse> postBilling(@HeaderMap Map<String, String> authToken,
                                                                        @Body HashMap<String, Object> data);

    @POST("v3/member/{member_id}/billing")
    Observable<Response<Object>> updateDefaultBilling(@Path("member_id") String member_id,
                                                      @Body HashMap<String, String> billingId);
    @HTTP(method="DELETE", path="v3/billing/{billing_id}", hasBody=true)
    Observable<Response<Object>> deleteBilling(@Path("billing_id") String billing_id,
                                               @HeaderMap Map<String, String> headers, @Body HashMap<String, String> data);

    @POST("v3/authorize-billing-shipping")
    Observable<Response<Object>> verifyShippingAndBillingWithToken(@Body HashMap<String, String> data);
}
