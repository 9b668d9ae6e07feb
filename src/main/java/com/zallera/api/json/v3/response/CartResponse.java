/*
 * Deserializes a cart JSON body into CartData, then clears the Gson, so each setGson allows one
 * parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CartData;

public class CartResponse extends BaseResponse {
	public CartData parse(String result) {
		CartData data = mGson.fromJson(result, CartData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
