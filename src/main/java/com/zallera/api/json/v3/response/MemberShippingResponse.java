/*
 * Deserializes a single member shipping JSON body into MemberShippingData, then clears the Gson,
 * so each setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberShippingData;

public class MemberShippingResponse extends BaseResponse {
	public MemberShippingData parse(String result) {
		MemberShippingData data = mGson.fromJson(result, MemberShippingData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
