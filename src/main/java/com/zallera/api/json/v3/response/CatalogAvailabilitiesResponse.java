/*
 * Deserializes catalog availability JSON into CatalogAvailabilitiesData, then clears the Gson
 * instance set by the caller.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CatalogAvailabilitiesData;

public class CatalogAvailabilitiesResponse extends BaseResponse {
	public CatalogAvailabilitiesData parse(String result) {
		// Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here and
		// reaches the caller.
		CatalogAvailabilitiesData data = mGson.fromJson(result, CatalogAvailabilitiesData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
