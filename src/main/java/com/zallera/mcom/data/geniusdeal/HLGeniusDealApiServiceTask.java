/*
 * Wraps the coupon Retrofit service. The constructor builds it once from HttpApiClient, and each
 * public method forwards memberId to one endpoint unchanged, returning the Observable as is.
 */
package com.zallera.mcom.data.geniusdeal;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.domain.geniusdeal2.model.AvailableCouponCodeResponse;
import com.zallera.mcom.domain.geniusdeal2.model.CheckInAppCouponResponse;
import com.zallera.mcom.domain.geniusdeal2.model.InAppCouponResponse;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class HLGeniusDealApiServiceTask {

    private HLGeniusDealApiService apiService;

    public HLGeniusDealApiServiceTask(HttpApiClient apiClient) {
        // The service is built once here and reused for every call. A null apiClient would throw
        // at construction.
        apiService = apiClient.buildService(HLGeniusDealApiService.class);
    }

    /**
     * The names differ from the service's: getCouponStatus calls the GET check, getNewCoupon the
     * POST, and getAvailableCoupon the available-coupons list.
     */
    public Observable<Response<CheckInAppCouponResponse>> getCouponStatus(String memberId) {
        return this.apiService.checkInAppCoupon(memberId);
    }

    public Observable<Response<InAppCouponResponse>> getNewCoupon(String memberId) {
        return this.apiService.getInAppCoupon(memberId);
    }

    public Observable<Response<List<AvailableCouponCodeResponse>>> getAvailableCoupon(String memberId) {
        return this.apiService.getCouponAvailable(memberId);
    }

}
