package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing methods for getting/updating a custom member invitation code via the MEMBER INVITATION API.
 */
public class MemberInvitationRequest extends BaseRequest {
	
	/**
	 * Gets member's current invitation code.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing member's invitation code.
	 */
	public String getMemberInvitationURL(int memberId) {
		HLLog.i("[MemberInvitationRequest][getMemberInvitationURL] called.");
		
		String ret = null;
		// The same invitation path serves GET, which reads the code, and POST, which updates it.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/invitation");
		try {
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberInvitationRequest][getMemberInvitationURL] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberInvitationRequest][getMemberInvitationURL] api return: " + ret);
		return ret;		
	}
	
	/**
	 * Updates member's invitation code when a custom code is desired.
	 * 
	 * @param memberId Zallera member id.
	 * @param inviteCode Member's desired invitation code.
	 * @return JSON string containing member's updated invitation code.
	 */
	public String updateMemberInvitationURL(int memberId, String inviteCode) {
		// Local url; the inherited field keeps whatever the last GET set.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/invitation");
		HLLog.i("[MemberInvitationRequest][updateMemberInvitationURL] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// Android's org.json removes a key whose value is null, so a null inviteCode posts {}.
			json.put("invite_code", inviteCode);
			try {
				// A failure is logged and yields null; the JSONException path also yields null,
				// without sending any request.
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberInvitationRequest][updateMemberInvitationURL] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberInvitationRequest][updateMemberInvitationURL] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberInvitationRequest][updateMemberInvitationURL] api return: " + ret);
		return ret;
	}
}
