package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONObject;

/**
 * Class containing methods to trigger resending of pending invitations via the MEMBER REMINDER API.
 */
public class MemberReminderRequest extends BaseRequest {

	/**
	 * Triggers resending of the invitation reminders.
	 * 
	 * @param memberId Zallera member id.
	 * @param invitationId ID of a pending invitation.
	 * @return JSON string returned by the API.
	 */
	public String memberReminder(int memberId, int invitationId) { 
		// Both ids go in the path, e.g. member 5 and invitation 9 give /v3/member/5/reminder/9.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/reminder/" + String.valueOf(invitationId));
		HLLog.i("[MemberReminderRequest][memberReminder] calling url: " + url);
				
		// Nothing is put, so the body is always "{}", and no JSONException handler is needed.
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			ret = client.callPost(url, json.toString());
			setPostResponseHeaders();
		}
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberReminderRequest][memberReminder] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberReminderRequest][memberReminder] api return: " + ret);
		return ret;
	}
}
