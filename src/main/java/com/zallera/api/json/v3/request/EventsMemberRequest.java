package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting the events for a given member via the EVENTS_MEMBER API.
 */
public class EventsMemberRequest extends BaseRequest {
	
	/**
	 * Gets current events for a given member.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing member's current events.
	 */
	public String getEventsMember(int memberId) {
		HLLog.i("[EventsMemberRequest][getEventsMember] called.");
		
		// Stays null if the call throws, so callers get null on any failure.
		String ret = null;
		url = new String("https://" + domain + "/v3/events/member/" + String.valueOf(memberId));
		try {
			// Passes mEtag; among the shown GETs, only the two events requests and the cart
			// request send it.
			ret = client.callGet(url, mEtag);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[EventsMemberRequest][getEventsMember] Exception: " + e.getMessage());
		}
		
		HLLog.d("[EventsMemberRequest][getEventsMember] api return: " + ret);
		return ret;
	}
}
