/*
 * Fetches one event by id with a plain GET and returns the raw body, or null if the call throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class EventRequest extends BaseRequest {

	/**
	 *  Return v3/event/<event-id>
	 *  
	 *  @param eventId
	 */
	public String getEvent(int eventId) {
		HLLog.i("[EventRequest][getEvent] called.");
		url = new String("https://" + domain + "/v3/event/" + String.valueOf(eventId));
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
			
		} catch (Exception e) {
			e.printStackTrace();
			HLLog.e("[EventRequest][getEvent] Exception: " + e.getMessage());
		}

        HLLog.d("[EventRequest][getEvent] api return: " + ret);
		return ret;
	}
}
