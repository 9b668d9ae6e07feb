/*
 * Fetches the same availability path as the int-based variant, but takes the style id as a string
 * and sends the inherited mEtag with the GET. It returns the raw body, or null when the call
 * throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class ProductAvailabilityRequest extends BaseRequest {

	public String getProductAvailability(int eventId, String styleId)
	{
		HLLog.i("[ProductAvailabilityRequest][getProductAvailability] called.");
		
		// styleId is appended without encoding, and a null styleId becomes the text "null" in the
		// path.
		url = new String ("https://" + domain + "/v3/product/" + String.valueOf(eventId) + "/availability/" + styleId);
		
		String ret = null;
		try {
			HLLog.d("[ProductAvailabilityRequest][getProductAvailability] etag: " + mEtag);
			// The two-argument callGet receives mEtag along with the url; the headers are then
			// recorded only if that call returns.
			ret = client.callGet(url, mEtag);
			setGetResponseHeaders();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			HLLog.e("[ProductAvailabilityRequest][getProductAvailability] Exception: " + e.getMessage());
		}
		
		HLLog.d("[ProductAvailabilityRequest][getProductAvailability] api return: " + ret);
		
		return ret;
	}
}
