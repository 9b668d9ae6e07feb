/*
 * Reads the checkout summary with a GET and submits the checkout with a POST, both on the v3
 * checkout URL. The GET records status and ETag and stores the URL in the url field; the POST
 * records status and location and uses a local URL. Either returns the raw body or null on
 * failure.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutRequest extends BaseRequest {

	/**
	 * retrieves the summary of the checkout: v3/checkout
	 */
	public String getCheckoutSummary() {
		HLLog.i("[CheckoutRequest][getCheckoutSummary] called.");
		url = new String("https://" + domain + "/v3/checkout");	
		
		String ret = null;
		try {
			// No ETag is passed here, unlike the catalog requests, though the response ETag is
			// still stored.
			ret = client.callGet(url);
			setGetResponseHeaders();
			
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[CheckoutRequest][getCheckoutSummary] Exception: " + e.getMessage());
		}
        HLLog.d("[CheckoutRequest][getCheckoutSummary] api return: " + ret);
		return ret;

	}
	
	 /**
     * process the transaction: v3/checkout
     * @param cvv
     */
    public String processCheckout(
    		String cvv) {

    	String url = new String("https://" + domain + "/v3/checkout");
        HLLog.i("[CheckoutRequest][processCheckout] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// The cvv is the only field sent; the other payment details are not part of this body.
    		json.put("cvv", cvv);

    		try {
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CheckoutRequest][processCheckout] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CheckoutRequest][processCheckout] JSONException: " + e.getMessage());
		}
        HLLog.d("[CheckoutRequest][processCheckout] api return: " + ret);
        return ret;
	}
}
