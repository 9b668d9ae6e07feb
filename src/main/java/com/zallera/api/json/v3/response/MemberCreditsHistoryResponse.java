/*
 * Deserializes member credit history JSON into MemberCreditsHistoryData, then clears the Gson, so
 * each setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberCreditsHistoryData;

public class MemberCreditsHistoryResponse extends BaseResponse {
	public MemberCreditsHistoryData parse(String result) {
		MemberCreditsHistoryData data = mGson.fromJson(result, MemberCreditsHistoryData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
