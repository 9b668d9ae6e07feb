/*
 * Adds a gift card number to the v3 checkout with a JSON POST and removes it with a DELETE that
 * puts the number in the path. Both return the raw body or null when building or sending fails,
 * and record the status code through BaseRequest.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutGiftcardRequest extends BaseRequest {

	/**
     * Adds a gift card code in the checkout: v3/checkout/giftcard
     * @param number
     */
    public String addGiftcard(
    		String number) {

    	String url = new String("https://" + domain + "/v3/checkout/giftcard");
        HLLog.i("[CheckoutGiftcardRequest][addGiftcard] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// Body is {"number": number}; the number is sent as a string, so leading zeros are
    		// kept.
    		json.put("number", number);

    		try {
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CheckoutGiftcardRequest][addGiftcard] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CheckoutGiftcardRequest][addGiftcard] JSONException: " + e.getMessage());
		}
        HLLog.d("[CheckoutGiftcardRequest][addGiftcard] api return: " + ret);
        return ret;
	}

	/**
     * Remove a gift card code in the checkout: v3/checkout/giftcard/<number>
     * @param number
     */
    public String removeGiftcard( String number) {
    	// Appended without encoding: for number 1234 the path ends in /v3/checkout/giftcard/1234,
    	// and a null number gives the literal segment null.
    	String url = new String("https://" + domain + "/v3/checkout/giftcard/" + number);
        HLLog.i("[CheckoutGiftcardRequest][removeGiftcard] calling url: " + url);
		
		String ret = null;
		try {
    		ret = client.callDelete(url);
    		setDeleteResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[CheckoutGiftcardRequest][removeGiftcard] Exception: " + e.getMessage());
		}
        HLLog.d("[CheckoutGiftcardRequest][removeGiftcard] api return: " + ret);
		return ret;
	}
}
