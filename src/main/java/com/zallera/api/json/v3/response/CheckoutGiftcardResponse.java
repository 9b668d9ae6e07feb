/*
 * Deserializes a checkout gift card JSON body into CheckoutGiftcardData, then clears the Gson,
 * which setGson must supply beforehand.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.CheckoutGiftcardData;

public class CheckoutGiftcardResponse extends BaseResponse {
	public CheckoutGiftcardData parse(String result) {
		CheckoutGiftcardData data = mGson.fromJson(result, CheckoutGiftcardData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
