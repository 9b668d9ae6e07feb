/*
 * Parses filtered event JSON into EventsFilteredData, keeping the raw text via setRequestResult
 * before parsing.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.EventsFilteredData;

public class EventsFilteredResponse extends BaseResponse {
	public EventsFilteredData parse(String result) {
		EventsFilteredData data = null;

		setRequestResult(result);

		// Any failure, including an unset Gson, is printed and swallowed, so the caller gets null
		// and must check for it.
		try {
			data = mGson.fromJson(result, EventsFilteredData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
