/*
 * Deserializes a billing JSON body into BillingData using the Gson set beforehand, then clears it,
 * so each setGson call allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.BillingData;

public class BillingResponse extends BaseResponse {
	public BillingData parse(String result) {
		BillingData data = mGson.fromJson(result, BillingData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
