/*
 * Posts a gift checkout of the cart to the v3 cart endpoint, with an overload that also sends a
 * free shipping flag. Both build a small JSON body, POST it, store the status code and location
 * through BaseRequest, and return the raw body or null on failure.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CartRequest extends BaseRequest {

	/**
     * gift checkout of the cart: v3/cart
     * @param giftCheckout
     */
    public String postGiftCheckout(
    		String giftCheckout) {

    	String url = new String("https://" + domain + "/v3/cart");
        HLLog.i("[CartRequest][postGiftCheckout(String)] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// Sent as a string value; with a null argument org.json omits the key, so the body is
    		// {}.
    		json.put("gift_checkout", giftCheckout);

    		try {
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CartRequest][postGiftCheckout(String)] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CartRequest][postGiftCheckout(String)] JSONException: " + e.getMessage());
		}
        HLLog.d("[CartRequest][postGiftCheckout(String)] api return: " + ret);
        return ret;
	}

	/**
     * gift checkout of the cart with a free shipping flag: v3/cart
     * @param giftCheckout
     * @param freeShipping
     */
    public String postGiftCheckout(
    		String giftCheckout,
    		String freeShipping) {

    	String url = new String("https://" + domain + "/v3/cart");
        HLLog.i("[CartRequest][postGiftCheckout(String, String)] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		json.put("gift_checkout", giftCheckout);
    		// Both flags are strings, so for ("true", "false") the body is
    		// {"gift_checkout":"true","free_shipping":"false"}, not JSON booleans.
    		json.put("free_shipping", freeShipping);

    		try {
            	// On an exception here the status code and location stay as left by the previous
            	// call on this object.
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CartRequest][postGiftCheckout(String, String)] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CartRequest][postGiftCheckout(String, String)] JSONException: " + e.getMessage());
		}
        HLLog.d("[CartRequest][postGiftCheckout(String, String)] api return: " + ret);
        return ret;
	}
}
