/*
 * Fetches the v3 about resource from the configured domain and returns the raw body, or null if
 * the call throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class AboutRequest extends BaseRequest {

	/**
	 *  Return v3/about
	 */
	public String getAbout() {
		HLLog.i("[AboutRequest][getAbout] called.");
		// Also stored in the inherited url field, so getUrl() returns it afterwards.
		url = new String("https://" + domain + "/v3/about");
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
			
		} catch (Exception e) {
			e.printStackTrace();
			HLLog.e("[AboutRequest][getAbout] Exception: " + e.getMessage());
		}
		
		HLLog.d("[AboutRequest][getAbout] api return: " + ret);
		return ret;
	}
}
