/*
 * Deserializes a top-level JSON array into a list of NotificationEventsData, then clears the Gson.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.NotificationEventsData;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class NotificationEventsResponse extends BaseResponse {
	public List<NotificationEventsData> parse(String result) {
		// The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
		// Without it, Gson would fill the list with generic maps instead of NotificationEventsData
		// objects.
		List<NotificationEventsData> data = mGson.fromJson(result, new TypeToken<List<NotificationEventsData>>() {}.getType());
		// Release the Gson instance
		mGson = null;

		return data;
	}
}
