/*
 * Deserializes a member cart JSON body into MemberCartData, then clears the Gson, so each setGson
 * allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberCartData;

public class MemberCartResponse extends BaseResponse {
	public MemberCartData parse(String result) {
		MemberCartData data = mGson.fromJson(result, MemberCartData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
