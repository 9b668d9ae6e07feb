package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing methods for requesting a new password via the FORGOT PASSWORD API.
 */
public class ForgotPasswordRequest extends BaseRequest {
	
	/**
	 * Request a new password.
	 * 
	 * @param email Zallera member email address.
	 * @return JSON string returned by the API.
	 */
	public String forgotPassword(String email) {
		// This local url shadows the inherited field, which this method leaves unchanged.
		String url = new String("https://" + domain + "/v3/forgot-password");
		HLLog.i("[ForgotPasswordRequest][forgotPassword] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// Body is {"email": email}. A JSONException skips the POST entirely and the method
			// returns null.
			json.put("email", email);
			try {
				// Any failure of the call or of header handling is logged and swallowed.
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[ForgotPasswordRequest][forgotPassword] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[ForgotPasswordRequest][forgotPassword] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[ForgotPasswordRequest][forgotPassword] api return: " + ret);
		return ret;
	}
}
