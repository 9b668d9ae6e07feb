/*
 * Holds a single flag telling whether an in-app coupon has already been used.
 */
package com.zallera.mcom.domain.geniusdeal2.model;

public class CheckInAppCouponResponse {
    public boolean used;

    @Override
    public String toString() {
        return "CheckInAppCouponResponse{" +
                "used=" + used +
                '}';
    }
}
