/*
 * Fetches one product by its inventory id with a GET and returns the raw body, or null when the
 * call throws.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

public class ProductRequest extends BaseRequest {

	public String getProduct(int inventoryId)
	{
		HLLog.i("[ProductRequest][getProduct] called.");
		
		url = new String ("https://" + domain + "/v3/product/" + String.valueOf(inventoryId));
		
		String ret = null;
		try {
			ret = client.callGet(url);
			setGetResponseHeaders();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			HLLog.e("[ProductRequest][getProduct] Exception: " + e.getMessage());
		}
		
		HLLog.d("[ProductRequest][getProduct] api return: " + ret);
		
		return ret;
	}
}
