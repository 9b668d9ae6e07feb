package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class UrlShortRequest extends BaseRequest {

	/**
	 * Returns the response body for longUrl, or null if the call throws.
	 */
	public String getUrlShort(String longUrl) {
		HLLog.i("[UrlShortRequest][getUrlShort] called.");
		
		// longUrl is concatenated as given, after /v3/url/short/.
		url = new String ("https://" + domain + "/v3/url/short/" + longUrl);
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} catch (Exception e) {
			e.printStackTrace();
			HLLog.e("[UrlShortRequest][getUrlShort] Exception: " + e.getMessage());
		}
		
		HLLog.d("[UrlShortRequest][getUrlShort] api return: " + ret);
		
		return ret;
	}
}
