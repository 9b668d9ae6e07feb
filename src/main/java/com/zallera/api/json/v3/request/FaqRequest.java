package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

/**
 * Class containing methods for getting the FAQ items via the FAQ API.
 */
public class FaqRequest extends BaseRequest {
	
	/**
	 * Gets the FAQ categories and items.
	 * 
	 * @return JSON string containing the FAQ categories and items.
	 */
	public String getFaq() {
		HLLog.i("[FaqRequest][getFaq] called.");
		
		String ret = null;
		url = new String("https://" + domain + "/v3/faq");
		try {
			// No ETag is passed here, unlike the events requests.
			ret = client.callGet(url);
            // ret is set first, so an exception here still returns the body already fetched.
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[FaqRequest][getFaq] Exception: " + e.getMessage());
		}
		
		HLLog.d("[FaqRequest][getFaq] api return: " + ret);
		return ret;
	}
}
