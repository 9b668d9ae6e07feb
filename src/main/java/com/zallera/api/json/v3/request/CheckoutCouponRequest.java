/*
 * Applies and removes a coupon code in the v3 checkout: adding POSTs the code in a JSON body,
 * removing sends DELETE with the code in the path. Both return the raw body or null on failure and
 * record the status code through BaseRequest.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckoutCouponRequest extends BaseRequest {

	/**
     * Adds a coupon code in the checkout: v3/checkout/coupon
     *
     * @param code
     */
    public String addCoupon(
    		String code) {

    	String url = new String("https://" + domain + "/v3/checkout/coupon");
        HLLog.i("[CheckoutCouponRequest][addCoupon] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// Body is {"code": code}; a null code is dropped, leaving {}.
    		json.put("code", code);

    		try {
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CheckoutCouponRequest][addCoupon] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CheckoutCouponRequest][addCoupon] JSONException: " + e.getMessage());
		}
        HLLog.d("[CheckoutCouponRequest][addCoupon] api return: " + ret);
        return ret;
	}

	/**
     * Remove a coupon code in the checkout: v3/checkout/coupon/<code>
     * @param code
     */
    public String removeCoupon( String code) {

    	// The code is appended unencoded, so for code SAVE10 the path is
    	// /v3/checkout/coupon/SAVE10; a code with spaces or slashes changes the path as written.
    	String url = new String("https://" + domain + "/v3/checkout/coupon/" + code);
        HLLog.i("[CheckoutCouponRequest][removeCoupon] calling url: " + url);
		
		String ret = null;
		try {
    		ret = client.callDelete(url);
    		setDeleteResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[CheckoutCouponRequest][removeCoupon] Exception: " + e.getMessage());
		}
        HLLog.d("[CheckoutCouponRequest][removeCoupon] api return: " + ret);
		return ret;
	}
}
