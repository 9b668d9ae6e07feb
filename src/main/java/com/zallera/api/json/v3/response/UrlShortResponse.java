/*
 * Deserializes a URL shortening JSON reply into UrlShortData, then clears the Gson, so each
 * setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.UrlShortData;

public class UrlShortResponse extends BaseResponse {
	public UrlShortData parse(String result) {
		UrlShortData data = mGson.fromJson(result, UrlShortData.class);
		// Release the Gson instance
		mGson = null;
		return data;
	}
}
