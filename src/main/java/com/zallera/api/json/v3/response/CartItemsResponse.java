/*
 * Deserializes cart-item JSON into CartItemsData, CartItemData or CartItem, one method per target
 * type. All three share the single Gson field and clear it after use. Only one of them can run per
 * setGson call; a second call without a new setGson throws NullPointerException.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CartItem;
import com.zallera.api.json.v3.data.CartItemData;
import com.zallera.api.json.v3.data.CartItemsData;

public class CartItemsResponse extends BaseResponse {
	public CartItemsData parseCartItemsData(String result) {
		CartItemsData data = mGson.fromJson(result, CartItemsData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
	
	/**
	 * Needs a fresh setGson if any other parse method on this object has already run.
	 */
	public CartItemData parseCartItemData(String result) {
		CartItemData data = mGson.fromJson(result, CartItemData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
	
	public CartItem parseCartItem(String result) {
		CartItem data = mGson.fromJson(result, CartItem.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
