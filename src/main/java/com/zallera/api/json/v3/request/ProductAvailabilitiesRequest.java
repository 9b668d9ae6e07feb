/*
 * Fetches availability for a product style within an event, with both ids given as ints, and
 * returns the raw body or null when the call throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class ProductAvailabilitiesRequest extends BaseRequest {

	public String getProductAvailabilities(int event_id, int style_id)
	{
		HLLog.i("[ProductAvailabilitiesRequest][getProductAvailabilities] called.");
		
		// The event id comes before the style id in the path: event_id 10 and style_id 77 give
		// /v3/product/10/availability/77.
		url = new String ("https://" + domain + "/v3/product/" + String.valueOf(event_id) + "/availability/" + String.valueOf(style_id));
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			HLLog.e("[ProductAvailabilitiesRequest][getProductAvailabilities] Exception: " + e.getMessage());
		}
		
		HLLog.d("[ProductAvailabilitiesRequest][getProductAvailabilities] api return: " + ret);
		
		return ret;
	}
}
