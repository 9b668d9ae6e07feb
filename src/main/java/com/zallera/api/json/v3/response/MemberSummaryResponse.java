/*
 * Deserializes a member summary JSON body into MemberSummary, then clears the Gson, so each
 * setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberSummary;

public class MemberSummaryResponse extends BaseResponse {
	public MemberSummary parse(String result) {
		MemberSummary data = mGson.fromJson(result, MemberSummary.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
