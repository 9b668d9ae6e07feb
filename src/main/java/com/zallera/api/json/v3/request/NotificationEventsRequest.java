/*
 * Fetches the list of notification events with a GET and returns the raw body, leaving null when
 * the call throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class NotificationEventsRequest extends BaseRequest {

	public String getEventsNotification() {
		HLLog.i("[NotificationEventsRequest][getEventsNotification] called.");
		
		url = new String ("https://" + domain + "/v3/notification/events");
		
		String ret = null;
		try {
			ret = client.callGet(url);
			// Headers are recorded only after callGet returns; a thrown call skips this step.
			setGetResponseHeaders();
		} catch (Exception e) {
			e.printStackTrace();
			HLLog.e("[NotificationEventsRequest][getEventsNotification] Exception: " + e.getMessage());
		}
		
		HLLog.d("[NotificationEventsRequest][getEventsNotification] api return: " + ret);
		
		return ret;
	}
}
