/*
 * Deserializes product availability JSON into the same ProductAvailabilitiesData type as
 * ProductAvailabilitiesResponse, then clears the Gson.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.ProductAvailabilitiesData;

public class ProductAvailabilityResponse extends BaseResponse {
	public ProductAvailabilitiesData parse(String result) {
		ProductAvailabilitiesData data = mGson.fromJson(result, ProductAvailabilitiesData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
