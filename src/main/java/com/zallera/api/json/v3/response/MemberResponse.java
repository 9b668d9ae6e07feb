/*
 * Deserializes a member JSON body into MemberData, then clears the Gson, so each setGson allows
 * one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberData;

public class MemberResponse extends BaseResponse {
	public MemberData parse(String result) {
		MemberData data = mGson.fromJson(result, MemberData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
