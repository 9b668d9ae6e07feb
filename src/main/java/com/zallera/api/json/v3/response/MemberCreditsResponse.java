/*
 * Deserializes a member credits JSON body into MemberCreditsData, then clears the Gson, so each
 * setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberCreditsData;

public class MemberCreditsResponse extends BaseResponse {
	public MemberCreditsData parse(String result) {
		MemberCreditsData data = mGson.fromJson(result, MemberCreditsData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
