package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting member's available shipping information via the MEMBER SHIPPINGS API.
 */
public class MemberShippingsRequest extends BaseRequest {
	
	/**
	 * Gets a listing of member's saved shipping addresses.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing member's available shipping addresses.
	 */
	public String getMemberShippings(int memberId) {
		HLLog.i("[MemberShippingsRequest][getMemberShippings] called.");
		
		String ret = null;
		// Lists all saved addresses; the default one comes from MemberShippingRequest.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/shippings");
		try {
			// No ETag. Failures are logged and swallowed, so callers must treat null as an error.
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberShippingsRequest][getMemberShippings] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberShippingsRequest][getMemberShippings] api return: " + ret);
		return ret;		
	}
}
