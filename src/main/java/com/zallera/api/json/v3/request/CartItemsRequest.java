/*
 * Adds cart items, changes their quantity and removes them through the v3 cart item endpoint.
 * Adding and updating both POST to the same URL; the update differs only by carrying cart_id in
 * the body. Each method returns the raw response body or null if building JSON or the call fails,
 * and records the status code through BaseRequest.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CartItemsRequest extends BaseRequest {

	/**
     * add an item to the cart: POST v3/cart/item
     *
     * @param viewed
     * @param memberId
     * @param inventoryId
     * @param quantity
     */
    public String postNewCartItem(
    		String 	viewed,
    		int 	memberId,
    		int 	inventoryId,
    		int 	quantity) {

        // Kept local, so the inherited url field is not updated by this call.
        String url = new String("https://" + domain + "/v3/cart/item");
        // This method logs under the "ZalleRaCart" tag rather than with the class-prefixed
        // messages used elsewhere.
        HLLog.i("calling url: " + url, "ZalleRaCart");

		JSONObject json = new JSONObject();
		String ret = null;

        try {
    		// The body is {viewed, member_id, inventory_id, quantity}; a null viewed is dropped
    		// from the object by org.json.
    		json.put("viewed", viewed);
    		json.put("member_id", memberId);
    		json.put("inventory_id", inventoryId);
    		json.put("quantity", quantity);

    		try {
    			HLLog.d("api request: " + json.toString(), "ZalleRaCart");
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("Exception: " + e.getMessage(), "ZalleRaCart");
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("JSONException: " + e.getMessage(), "ZalleRaCart");
		}
        HLLog.d("api response: " + ret, "ZalleRaCart");
        return ret;
    }

    /**
     * Update a cart item's quantity: POST v3/cart/item
     *
     * @param viewed
     * @param memberId
     * @param inventoryId
     * @param quantity
     * @param cartId
     */
    public String postUpdateQuantity(
            String  viewed,
            int     memberId,
            int     inventoryId,
            int     quantity,
            int     cartId ) {

        // Same URL as postNewCartItem; the only difference in what is sent is the cart_id field
        // added below.
        String url = new String("https://" + domain + "/v3/cart/item");
        HLLog.i("[CartItemsRequest][postUpdateQuantity] calling url: " + url);

        JSONObject json = new JSONObject();
        String ret = null;

        try {
            json.put("viewed", viewed);
            json.put("member_id", memberId);
            json.put("inventory_id", inventoryId);
            json.put("quantity", quantity);
            json.put("cart_id", cartId);

            try {
                // Any exception from the client, including a NullPointerException when no client
                // is set, is caught below and yields null.
                ret = client.callPost(url, json.toString());
                setPostResponseHeaders();

            } catch (Exception e) {
                e.printStackTrace();
                HLLog.e("[CartItemsRequest][postUpdateQuantity] Exception: " + e.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            HLLog.e("[CartItemsRequest][postUpdateQuantity] JSONException: " + e.getMessage());
        }

        HLLog.d("[CartItemsRequest][postUpdateQuantity] api return: " + ret);
        return ret;
    }

    /**
     * Remove an existing cart item: DELETE v3/cart/item/:cart_id
     *
     * @param cartId
     */
    public String deleteExistingCartItem(int cartId) {
        // For cartId 7 the path is /v3/cart/item/7; the id goes in the URL, not a body.
        String url = new String("https://" + domain + "/v3/cart/item/" + String.valueOf(cartId));
        HLLog.i("[CartItemsRequest][deleteExistingCartItem] calling url: " + url);

        String ret = null;
        try {
            ret = client.callDelete(url);
            // Only the status code is stored; this method does not log the response before
            // returning.
            setDeleteResponseHeaders();

        } catch (Exception e) {
            e.printStackTrace();
            HLLog.e("[CartItemsRequest][deleteExistingCartItem] Exception: " + e.getMessage());
        }
        return ret;
    }
}
