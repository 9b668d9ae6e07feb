/*
 * Deserializes a catalog JSON body into CatalogData, then clears the Gson, so each setGson allows
 * one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CatalogData;

public class CatalogResponse extends BaseResponse {
	public CatalogData parse(String result) {
		CatalogData data = mGson.fromJson(result, CatalogData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
