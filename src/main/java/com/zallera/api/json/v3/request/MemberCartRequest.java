package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting the member's cart via the MEMBER CART API.
 */
public class MemberCartRequest extends BaseRequest {
	
	/**
	 * Gets the cart for a given member.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing cart items for a given member.
	 */
	public String getMemberCart(int memberId) {
		HLLog.i("[MemberCartRequest][getMemberCart] called.");
		
		String ret = null;
		// Cart items for the given member id, e.g. 7 gives /v3/member/7/cart/items.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/cart/items");
		try {
			// Sends mEtag, like the events requests.
			ret = client.callGet(url, mEtag);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberCartRequest][getMemberCart] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberCartRequest][getMemberCart] api return: " + ret);
		return ret;
	}
}
