/*
 * Applies or removes store credit in the v3 checkout, both on the same URL: a POST with the amount
 * applies it and a DELETE with no body removes it. Each returns the raw body or null on failure
 * and stores the status code.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutCreditRequest extends BaseRequest {
    
	/**
     * Use a credit towards a purchase in the checkout: v3/checkout/credit
     *
     * @param amount
     */
    public String addCredit(
    		Double amount) {

    	String url = new String("https://" + domain + "/v3/checkout/credit");
        HLLog.i("[CheckoutCreditRequest][addCredit] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// amount is boxed, so org.json omits the key for null and throws JSONException for NaN
    		// or infinity, in which case no request is sent.
    		json.put("amount", amount);

    		try {
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CheckoutCreditRequest][addCredit] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CheckoutCreditRequest][addCredit] JSONException: " + e.getMessage());
		}
        HLLog.d("[CheckoutCreditRequest][addCredit] api return: " + ret);
        return ret;
	}
    
    /**
     * Remove a credit towards a purchase in the checkout: v3/checkout/credit
     */
    public String removeCredit() {
        // No amount is sent, so the delete is not tied to a particular earlier addCredit call.
        String url = new String("https://" + domain + "/v3/checkout/credit");
        HLLog.i("[CheckoutCreditRequest][removeCredit] calling url: " + url);
        
        String ret = null;
        try {
            ret = client.callDelete(url);
            setDeleteResponseHeaders();
            
        } catch (Exception e) {
            e.printStackTrace();
            HLLog.e("[CheckoutCreditRequest][removeCredit] Exception: " + e.getMessage());
        }
        HLLog.d("[CheckoutCreditRequest][removeCredit] api return: " + ret);
        return ret;
    }     
}
