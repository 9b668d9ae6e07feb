/*
 * Parses an errors JSON body into ErrorsData. Unlike the other Gson parsers here, it keeps its
 * Gson, so one setGson allows repeated parses.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.ErrorsData;

public class ErrorResponse extends BaseResponse {
	public ErrorsData parseErrors(String result) {
		ErrorsData data = mGson.fromJson(result, ErrorsData.class);

		return data;
	}
}
