/*
 * Deserializes an events JSON body into EventsData, then clears the Gson. Before each parse,
 * setGson must be called again, or parse throws NullPointerException.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.EventsData;

public class EventsResponse extends BaseResponse {

	public EventsResponse() {
		super();
	}

	public EventsData parse(String result) {
		EventsData eventsData = mGson.fromJson(result, EventsData.class);

		// Release the Gson instance
		mGson = null;

		return eventsData;
	}

}
