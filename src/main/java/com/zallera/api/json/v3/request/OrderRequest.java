/*
 * Fetches one order by id with a GET and returns the raw response body, or null when the call
 * throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class OrderRequest extends BaseRequest {

	public String getOrder(int orderId)
	{
		HLLog.i("[OrderRequest][getOrder] called.");
		
		// The id goes into the path as a decimal, so orderId 1234 gives /v3/order/1234 and -5
		// gives /v3/order/-5.
		url = new String ("https://" + domain + "/v3/order/" + String.valueOf(orderId));
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			HLLog.e("[OrderRequest][getOrder] Exception: " + e.getMessage());
		}
		
		HLLog.d("[OrderRequest][getOrder] api return: " + ret);
		
		return ret;
	}
}
