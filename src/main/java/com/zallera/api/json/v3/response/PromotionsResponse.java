/*
 * Deserializes a promotions JSON body into PromotionsData, then clears the Gson, so each setGson
 * allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.PromotionsData;

public class PromotionsResponse extends BaseResponse {
	public PromotionsData parse(String result) {
		PromotionsData data = mGson.fromJson(result, PromotionsData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
