/*
 * Deserializes a member shippings JSON body into MemberShippingsData, then clears the Gson, so
 * each setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberShippingsData;

public class MemberShippingsResponse extends BaseResponse {
	public MemberShippingsData parse(String result) {
		MemberShippingsData data = mGson.fromJson(result, MemberShippingsData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
