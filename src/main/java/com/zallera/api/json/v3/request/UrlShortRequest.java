/*
 * Asks the server for a short form of a long URL by passing the encoded URL in the path of a GET,
 * and returns the raw body or null on failure.
 */
package com.zallera.api.json.v3.request;

import java.net.URLEncoder;

import com.zallera.android.lib.logger.HLLog;

public class UrlShortRequest extends BaseRequest {

	public String getUrlShort(String longUrl) {
		HLLog.i("[UrlShortRequest][getUrlShort] called.");
		
		// longUrl is percent-encoded as one path segment, after /v3/url/short/.
		String ret = null;
		try {
			// URLEncoder turns spaces into +, so the replace changes them to %20; a literal + has
			// already become %2B and is left alone. For example, a b/c becomes a%20b%2Fc. Building
			// the url inside the try means an encoding error is also caught.
			url = new String ("https://" + domain + "/v3/url/short/" + URLEncoder.encode(longUrl, "UTF-8").replace("+", "%20"));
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
