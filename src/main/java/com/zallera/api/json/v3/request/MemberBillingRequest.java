package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing methods for getting/setting the default billing information for a given member via the MEMBER BILLING API.
 */
public class MemberBillingRequest extends BaseRequest {
	
	/**
	 * Gets billing information for a given member.
	 * 
	 * @param member_id Zallera member id.
	 * @return JSON string containing member's default billing information.
	 */
	public String getMemberBilling(int member_id) {
		HLLog.i("[MemberBillingRequest][getMemberBilling] called.");
		
		String ret = null;
		// Same path as the POST below: GET reads the default billing, POST sets it.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id) + "/billing");
		try {
			// No ETag here; any exception is logged and null is returned.
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberBillingRequest][getMemberBilling] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberBillingRequest][getMemberBilling] api return: " + ret);
		return ret;		
	}
	
	/**
	 * Sets default billing information for a given member.
	 * 
	 * @param member_id Zallera member id.
	 * @param billing_id ID for member's default billing information.
	 * @return JSON string returned by the API.
	 */
	public String postDefaultMemberBilling(int member_id, int billing_id){
		// Local url, so the inherited field keeps whatever the last GET set.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id) + "/billing");
		HLLog.i("[MemberBillingRequest][postDefaultMemberBilling] calling url: " + url);
		 
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// Sent as a JSON number, e.g. billing_id 42 gives {"billing_id":42}.
			json.put("billing_id", billing_id);
			try {
				// Returns null when posting fails, and the debug log then prints "api return:
				// null".
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberBillingRequest][postDefaultMemberBilling] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberBillingRequest][postDefaultMemberBilling] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberBillingRequest][postDefaultMemberBilling] api return: " + ret);
		return ret;
	}
}
