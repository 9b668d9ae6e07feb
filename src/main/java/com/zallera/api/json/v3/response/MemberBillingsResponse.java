/*
 * Deserializes a member billings JSON body into MemberBillingsData, then clears the Gson, so each
 * setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberBillingsData;

public class MemberBillingsResponse extends BaseResponse {
	public MemberBillingsData parse(String result) {
		MemberBillingsData data = mGson.fromJson(result, MemberBillingsData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
