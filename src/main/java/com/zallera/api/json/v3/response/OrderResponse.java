/*
 * Deserializes an order JSON body into OrderData, then clears the Gson, so each setGson allows one
 * parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.OrderData;

public class OrderResponse extends BaseResponse {
	public OrderData parse(String result) {
		OrderData data = mGson.fromJson(result, OrderData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
