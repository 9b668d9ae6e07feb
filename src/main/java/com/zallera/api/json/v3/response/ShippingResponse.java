/*
 * Parses a shipping JSON body into ShippingData, recording the raw text beforehand so it remains
 * available through getRequestResult.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.ShippingData;

public class ShippingResponse extends BaseResponse {
	public ShippingData parse(String result) {
		ShippingData data = null;

		setRequestResult(result);

		// Exceptions, including one from an unset Gson, are printed and swallowed, so callers must
		// handle a null result.
		try {
			data = mGson.fromJson(result, ShippingData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
