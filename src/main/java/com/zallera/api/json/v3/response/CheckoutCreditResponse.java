/*
 * Deserializes a checkout credit JSON body into CheckoutCreditData, then clears the Gson, which
 * setGson must supply beforehand.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CheckoutCreditData;

public class CheckoutCreditResponse extends BaseResponse {
	public CheckoutCreditData parse(String result) {
		CheckoutCreditData data = mGson.fromJson(result, CheckoutCreditData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
