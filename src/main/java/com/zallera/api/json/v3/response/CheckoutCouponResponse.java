/*
 * Deserializes a checkout coupon JSON body into CheckoutCouponData, then clears the Gson, which
 * setGson must supply beforehand.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CheckoutCouponData;

public class CheckoutCouponResponse extends BaseResponse {
	public CheckoutCouponData parse(String result) {
		CheckoutCouponData data = mGson.fromJson(result, CheckoutCouponData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
