package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing methods to get pending invitations and to send invitations to new members via the MEMBER INVITATION(S) APIs.
 */
public class MemberInvitationsRequest extends BaseRequest {
	
	/**
	 * Gets list of pending invitations.
	 * 
	 * @param memberId Zallera member id.
	 * @return JSON string containing all pending invitations.
	 */
	public String getMemberInvitations(int memberId) {
		HLLog.i("[MemberInvitationsRequest][getMemberInvitations] called.");
		
		String ret = null;
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/invitations");
		try {
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberInvitationsRequest][getMemberInvitations] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberInvitationsRequest][getMemberInvitations] api return: " + ret);
		return ret;		
	}
	
	/**
	 * Sends invitations to new members.
	 * 
	 * @param memberId Zallera member id.
	 * @param emailsList List of email addresses.
	 * @param personalMessage Personal message for new members.
	 * @return JSON string returned by the API.
	 */
	public String sendInvitations(int memberId, List<String> emailsList, String personalMessage) {
		// POSTs to the same path that getMemberInvitations reads.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId) + "/invitations");
		HLLog.i("[MemberInvitationsRequest][sendInvitations] calling url: " + url);
				
		JSONArray emails = new JSONArray();
		
		JSONObject invitations = new JSONObject();
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// emailsList must be non-null: the NullPointerException is not a JSONException and
			// leaves the method. An empty list still posts an empty "emails" array.
			for(int i = 0; i < emailsList.size(); i++) {
				// Each array entry needs its own object.
				JSONObject email = new JSONObject();
				email.put("email", emailsList.get(i));
				// Index i keeps the list order, e.g. two addresses give
				// "emails":[{"email":first},{"email":second}].
				emails.put(i, email);				
			}
			invitations.put("emails", emails);
			invitations.put("personal_message", personalMessage);
			// The final body is {"invitations":{"emails":[...],"personal_message":...}}.
			json.put("invitations", invitations);
			try {
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberInvitationsRequest][sendInvitations] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberInvitationsRequest][sendInvitations] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberInvitationsRequest][sendInvitations] api return: " + ret);
		return ret;
	}
}
