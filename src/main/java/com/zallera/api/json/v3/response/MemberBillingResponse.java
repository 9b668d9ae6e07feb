/*
 * Deserializes a single member billing JSON body into MemberBillingData, then clears the Gson, so
 * each setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberBillingData;

public class MemberBillingResponse extends BaseResponse {
	public MemberBillingData parse(String result) {
		MemberBillingData data = mGson.fromJson(result, MemberBillingData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
