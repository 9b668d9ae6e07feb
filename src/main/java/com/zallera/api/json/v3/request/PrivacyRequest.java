/*
 * Fetches the privacy text with a GET that takes no parameters and returns the raw body, or null
 * if the call throws; response headers are recorded only on success.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class PrivacyRequest extends BaseRequest {

	public String getPrivacy() {
		HLLog.i("[PrivacyRequest][getPrivacy] called.");
		
		url = new String ("https://" + domain + "/v3/privacy");
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} catch (Exception e) {
			e.printStackTrace();
			HLLog.e("[PrivacyRequest][getPrivacy] Exception: " + e.getMessage());
		}
		
		HLLog.d("[PrivacyRequest][getPrivacy] api return: " + ret);
		
		return ret;
	}
}
