package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting a member's available credits via the MEMBER CREDITS API.
 */
public class MemberCreditsRequest extends BaseRequest {

	/**
	 * Gets a member's available credits.
	 * 
	 * @param member_id Zallera member id.
	 * @return JSON string containing member's available credits.
	 */
	public String getMemberCredits(int member_id) {
		HLLog.i("[MemberCreditsRequest][getMemberCredits] called.");
	
		String ret = null;
		// Balance only; the history lives under /credits/history in MemberCreditsHistoryRequest.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id) + "/credits");
		try {
			// No ETag is sent. Any exception is logged and the method returns null.
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberCreditsRequest][getMemberCredits] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberCreditsRequest][getMemberCredits] api return: " + ret);
		return ret;		
	}
}
