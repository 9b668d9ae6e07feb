/*
 * Deserializes a single member invitation JSON body into MemberInvitationData, then clears the
 * Gson, so each setGson allows one parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberInvitationData;

public class MemberInvitationResponse extends BaseResponse {
	public MemberInvitationData parse(String result) {
		MemberInvitationData data = mGson.fromJson(result, MemberInvitationData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
