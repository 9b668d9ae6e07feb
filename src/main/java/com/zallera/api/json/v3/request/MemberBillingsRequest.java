package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting all of the billing information for a given member via the MEMBER BILLINGS API.
 */
public class MemberBillingsRequest extends BaseRequest {
	
	/**
	 * Gets all of the billing information for a given member.
	 * 
	 * @param member_id Zallera member id.
	 * @return JSON string containing member's available billing information.
	 */
	public String getMemberBillings(int member_id) {
		HLLog.i("[MemberBillingsRequest][getMemberBillings] called.");
	
		String ret = null;
		// Plural "billings" lists every saved billing entry; the singular "billing" path returns
		// only the default.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id) + "/billings");
		try {
			// Exceptions are logged, not rethrown, so a null return is the only sign of failure.
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberBillingsRequest][getMemberBillings] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberBillingsRequest][getMemberBillings] api return: " + ret);
		return ret;		
	}
}
