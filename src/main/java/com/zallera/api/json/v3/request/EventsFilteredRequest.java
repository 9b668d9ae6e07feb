/*
 * Fetches events matching filters by POSTing them as JSON to the v3 events filter endpoint and
 * returning the raw body, or null on failure.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class EventsFilteredRequest extends BaseRequest {

	/**
     * Retrieve the events matching various filter parameters: v3/events/filter
     *
     * @param event_date
     * @param private_attr
     * @param gender
     * @param copa
     * @param cosa
     */
    public String getEventsFiltered(
    		String 	event_date,
    		boolean private_attr,
    		String 	gender,
    		String 	copa,
    		String 	cosa) {

    	String url = new String("https://" + domain + "/v3/events/filter");
        HLLog.i("[EventsFilteredRequest][getEventsFiltered] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// A null string filter is left out of the body by org.json rather than sent as null.
    		json.put("event_date", event_date);
    		// The Java parameter private_attr is sent under the key private as a JSON boolean; the
    		// other filters are strings.
    		json.put("private", private_attr);
    		json.put("gender", gender);
    		json.put("copa", copa);
    		json.put("cosa", cosa);

    		try {
            	ret = client.callPost(url, json.toString());
            	// Although the name says get, this is a POST, so location rather than ETag is
            	// stored.
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[EventsFilteredRequest][getEventsFiltered] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[EventsFilteredRequest][getEventsFiltered] JSONException: " + e.getMessage());
		}
        HLLog.d("[EventsFilteredRequest][getEventsFiltered] api return: " + ret);
        return ret;
	}
}
