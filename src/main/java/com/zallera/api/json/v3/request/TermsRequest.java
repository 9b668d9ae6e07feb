/*
 * Fetches the terms text with a GET that takes no parameters and returns the raw body, or null if
 * the call throws; response headers are recorded only on success.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class TermsRequest extends BaseRequest {

	public String getTerms() {
		HLLog.i("[TermsRequest][getTerms] called.");
		
		url = new String ("https://" + domain + "/v3/terms");
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} catch (Exception e) {
			e.printStackTrace();
			HLLog.e("[TermsRequest][getTerms] Exception: " + e.getMessage());
		}
		
		HLLog.d("[TermsRequest][getTerms] api return: " + ret);
		
		return ret;
	}

}
