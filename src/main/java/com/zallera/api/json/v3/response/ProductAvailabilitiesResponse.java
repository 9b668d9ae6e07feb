/*
 * Deserializes product availability JSON into ProductAvailabilitiesData, then clears the Gson. The
 * result type is the same as the one ProductAvailabilityResponse returns.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.ProductAvailabilitiesData;

public class ProductAvailabilitiesResponse extends BaseResponse {
	public ProductAvailabilitiesData parse(String result) {
		// Throws NullPointerException if setGson was not called first.
		ProductAvailabilitiesData productAvailabilitiesData = mGson.fromJson(result, ProductAvailabilitiesData.class);

		// Release the Gson instance
		mGson = null;

		return productAvailabilitiesData;
	}
}
