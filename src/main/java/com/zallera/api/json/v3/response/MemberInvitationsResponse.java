/*
 * Deserializes invitation JSON into one of two target types, MemberInvitationsData or
 * MemberInvitationsListData. Both methods use the shared Gson field and set it to null afterwards.
 * Calling one after the other therefore needs another setGson in between.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.MemberInvitationsData;
import com.zallera.api.json.v3.data.MemberInvitationsListData;

public class MemberInvitationsResponse extends BaseResponse {
	public MemberInvitationsData parse(String result) {
		MemberInvitationsData data = mGson.fromJson(result, MemberInvitationsData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
	
	/**
	 * Same flow as parse, but targets MemberInvitationsListData. Malformed JSON throws
	 * JsonSyntaxException to the caller.
	 */
	public MemberInvitationsListData parseSendInvitations(String result) {
		MemberInvitationsListData data = mGson.fromJson(result, MemberInvitationsListData.class);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
