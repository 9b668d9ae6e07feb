/*
 * Deserializes a checkout JSON body into CheckoutData, then clears the Gson, so each setGson
 * allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CheckoutData;

public class CheckoutResponse extends BaseResponse {
	public CheckoutData parse(String result) {
		CheckoutData data = mGson.fromJson(result, CheckoutData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
