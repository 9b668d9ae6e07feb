/*
 * Retrofit endpoint definitions for per-member coupon calls. Each method puts memberId into the
 * member_id path segment and returns an RxJava Observable of the full Retrofit Response, so
 * callers can inspect the HTTP status and body themselves.
 */
package com.zallera.mcom.data.geniusdeal;

import com.zallera.mcom.domain.geniusdeal2.model.AvailableCouponCodeResponse;
import com.zallera.mcom.domain.geniusdeal2.model.CheckInAppCouponResponse;
import com.zallera.mcom.domain.geniusdeal2.model.InAppCouponResponse;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface HLGeniusDealApiService {

    @GET("v4/member/{member_id}/coupon/genius")
    Observable<Response<CheckInAppCouponResponse>> checkInAppCoupon(
            @Path("member_id") String memberId);

    /**
     * Same path as checkInAppCoupon, but sent as POST and parsed into InAppCouponResponse.
     */
    @POST("v4/member/{member_id}/coupon/genius")
    Observable<Response<InAppCouponResponse>> getInAppCoupon(
            @Path("member_id") String memberId);

    @GET("v4/member/{member_id}/coupons/available")
    Observable<Response<List<AvailableCouponCodeResponse>>> getCouponAvailable(
            @Path("member_id") String memberId);
}
