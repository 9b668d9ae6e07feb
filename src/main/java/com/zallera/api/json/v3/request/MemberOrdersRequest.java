package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting an array of member's current orders via the MEMBER ORDERS API.
 */
public class MemberOrdersRequest extends BaseRequest {
	
	/**
	 * Gets member's current orders.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing member's current orders.
	 */
	public String getMemberOrders(int memberId) {
		HLLog.i("[MemberOrdersRequest][getMemberOrders] called.");
		
		String ret = null;
		// Overwrites the inherited url field with this member's orders path.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/orders");
		try {
			// No ETag here. On any exception the stack trace is printed, the error logged, and
			// null returned.
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberOrdersRequest][getMemberOrders] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberOrdersRequest][getMemberOrders] api return: " + ret);
		return ret;		
	}
}
