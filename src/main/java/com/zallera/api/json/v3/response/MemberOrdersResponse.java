/*
 * Deserializes a member orders JSON body into MemberOrdersData, then clears the Gson, so each
 * setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberOrdersData;

public class MemberOrdersResponse extends BaseResponse {
	public MemberOrdersData parse(String result) {
		MemberOrdersData data = mGson.fromJson(result, MemberOrdersData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
