/*
 * Deserializes a single-event JSON body into EventData, then clears the Gson, so each setGson
 * allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.EventData;

public class EventResponse extends BaseResponse {
	public EventData parse(String result) {
		EventData data = mGson.fromJson(result, EventData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
