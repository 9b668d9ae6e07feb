package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing methods for getting/setting member's default shipping address via the MEMBER SHIPPING API.
 */
public class MemberShippingRequest extends BaseRequest {
	
	/**
	 * Gets default shipping address for a given member.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing member's default shipping address.
	 */
	public String getMemberShipping(int memberId) {
		HLLog.i("[MemberShippingRequest][getMemberShipping] called.");
		
		String ret = null;
		// Singular "shipping" is the default address; "shippings" lists all saved ones.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/shipping");
		try {
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberShippingRequest][getMemberShipping] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberShippingRequest][getMemberShipping] api return: " + ret);
		return ret;		
	}

	/**
	 * Sets default shipping address for a given member.
	 * 
	 * @param memberId Zallera member id.
	 * @param shippingId ID for member's default shipping address.
	 * @return JSON string returned by the API.
	 */
	public String postDefaultMemberShipping(int memberId, int shippingId) {
		// Local url; the inherited field is left as the last GET set it.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/shipping");
		HLLog.i("[MemberShippingRequest][postDefaultMemberShipping] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// Sent as a number, e.g. shippingId 12 gives {"shipping_id":12}.
			json.put("shipping_id", shippingId);
			try {
				// A failed call is logged and returns null. If the header step fails after the
				// call returned, the body is kept.
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberShippingRequest][postDefaultMemberShipping] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberShippingRequest][postDefaultMemberShipping] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberShippingRequest][postDefaultMemberShipping] api return: " + ret);
		return ret;
	}
	
}
