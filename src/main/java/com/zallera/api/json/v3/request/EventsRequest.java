package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting the events via the EVENTS API.
 */
public class EventsRequest extends BaseRequest {

	/**
	 * Gets current events.
	 * 
	 * @return JSON string containing current events.
	 */
	public String getEvents() {
		HLLog.i("[EventsRequest][getEvents] called.");
		
		String ret = null;
		// Writes the inherited url field, unlike the POST methods, which build a local url.
		url = new String("https://" + domain + "/v3/events");
		try {
			// Sends mEtag along, as the member events and cart requests do.
			ret = client.callGet(url, mEtag);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[EventsRequest][getEvents] Exception: " + e.getMessage());
		}
		
		HLLog.d("[EventsRequest][getEvents] api return: " + ret);
		return ret;
	}
}
