/*
 * Pairs a coupon code with the member id it was issued to, both kept as strings.
 */
package com.zallera.mcom.domain.geniusdeal2.model;

import com.google.gson.annotations.SerializedName;

public class InAppCouponResponse {

    @SerializedName("coupon_code")
    public String couponCode;

    /**
     * Read as text, unlike the int memberId in AvailableCouponCodeResponse.
     */
    @SerializedName("member_id")
    public String memberId;

    @Override
    public String toString() {
        return "InAppCouponResponse{" +
                "couponCode='" + couponCode + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
