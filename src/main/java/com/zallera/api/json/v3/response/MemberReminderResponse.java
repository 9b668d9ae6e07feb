/*
 * Deserializes a member reminder JSON body into MemberReminderData, then clears the Gson, so each
 * setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberReminderData;

public class MemberReminderResponse extends BaseResponse {
	public MemberReminderData parse(String result) {
		MemberReminderData data = mGson.fromJson(result, MemberReminderData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
