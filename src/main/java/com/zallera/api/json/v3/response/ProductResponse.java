/*
 * Parses a product JSON body into ProductData, swallowing parse errors, then clears the Gson.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.ProductData;

public class ProductResponse extends BaseResponse {
	public ProductData parse(String result) {
		// If fromJson throws, this empty default is returned. If fromJson returns null, as Gson
		// does for an empty body, null is returned.
		ProductData data = new ProductData();

		try {
			data = mGson.fromJson(result, ProductData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
