/*
 * Retrofit declaration of checkout, promo, reward, gift card and credit endpoints, each returning
 * an Observable. Paths resolve against the client's base URL, except in the @Url methods, which
 * take the address built by the caller. addCredit's leading slash makes its path resolve against
 * the host root rather than the base path.
 */
package com.zallera.mcom.data.checkout;

import com.zallera.mcom.data.checkout.model.CheckoutCart;
import com.zallera.mcom.data.checkout.model.CheckoutCouponResponse;
import com.zallera.mcom.data.checkout.model.CheckoutGiftCardResponse;
import com.zallera.mcom.data.checkout.model.CheckoutPlaceOrder;
import com.zallera.mcom.data.checkout.model.CheckoutResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface HLCheckoutApiService {

    @GET("api/members/cart/checkout")
    Observable<CheckoutCart> getCheckout(@Query("shippingId") String shippingIds,
                                         @Query("memberId") String memberId,
                                         @Query("include_expedited") boolean includeExpeditedInfo);

    /**
     * Two overloads share this endpoint. The one with memberId decodes the body into
     * CheckoutPlaceOrder; the other returns the raw ResponseBody inside a Response.
     */
    @POST("v3/checkout")
    Observable<CheckoutPlaceOrder> placeOrder(@Header("Device-Id") String deviceId, @Query("memberId") String memberId);

    @POST("v3/checkout")
    Observable<Response<ResponseBody>> placeOrder(@Header("Device-Id") String deviceId);

    @GET("v3/checkout")
    Observable<CheckoutResponse> getCheckout();

    @GET
    Observable<CheckoutCart> getCheckoutCart(@Url String url);

    @HTTP(method = "DELETE", hasBody = true)
    Observable<CheckoutCart> removeCheckoutCartItem(@Url String url);

    /**
     * A POST with a body but no fixed path, so the item address comes entirely from the argument.
     */
    @HTTP(method = "POST", hasBody = true)
    Observable<CheckoutCart> updateCheckoutShippingOption(@Url String url,
                                                          @Body Map<String, String> params);

    @PUT
    Observable<CheckoutCart> updateCheckoutCartItem(@Url String url,
                                                    @Body Map<String, String> params);

    @POST("v2/promos/apply")
    Observable<CheckoutCouponResponse> applyEmployeeDiscount(@Body Map<String, String> params);

    /**
     * Takes only the code in the path; removeDiscount below uses the same path with DELETE.
     */
    @POST("v2/promos/{promo_code}")
    Observable<CheckoutCouponResponse> removeEmployeeDiscount(@Path("promo_code") String promo_code);

    @DELETE("v2/promos/{promo_code}")
    Observable<CheckoutCouponResponse> removeDiscount(@Path("promo_code") String promo_code);

    @POST("v3/checkout/coupon")
    Observable<CheckoutCouponResponse> addCoupon(@Body Map<String, String> params);

    /**
     * Returns Response<Object> so callers can read the status without a typed body.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "v4/civ")
    Observable<Response<Object>> removeRewards();

    @POST("v4/giftcard/apply")
    Observable<CheckoutGiftCardResponse> addGiftCard(@Body Map<String, String> params,
                                                     @Header("APP-SIGNATURE") String sig);

    @HTTP(method = "DELETE", hasBody = true, path = "v3/checkout/giftcard")
    Observable<Response<Object>> removeGiftcard(@Body Map<String, String> params);

    @POST("/v3/checkout/credit")
    Observable<Response<Object>> addCredit(@Body Map<String, String> params);

}
