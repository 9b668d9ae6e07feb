package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting a member's credit history via the MEMBER CREDITS HISTORY API.
 */
public class MemberCreditsHistoryRequest extends BaseRequest {

	/**
	 * Gets a member's credit history.
	 * 
	 * @param member_id Zallera member id.
	 * @return JSON string containing member's credit history.
	 */
	public String getMemberCreditsHistory(int member_id) {
		HLLog.i("[MemberCreditsHistoryRequest][getMemberCreditsHistory] called.");
	
		String ret = null;
		// The member id is formatted with String.valueOf, so 123 becomes
		// /v3/member/123/credits/history.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id) + "/credits/history");
		try {
			ret = client.callGet(url);
            // Runs only after a successful call; a failure skips header handling and returns null.
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberCreditsHistoryRequest][getMemberCreditsHistory] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberCreditsHistoryRequest][getMemberCreditsHistory] api return: " + ret);
		return ret;		
	}
}
