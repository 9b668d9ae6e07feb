package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class containing methods for creating a new member, getting member profile info or updating member profile info via the MEMBER API.
 */
public class MemberRequest extends BaseRequest {
		
	/**
	 * Creates a new member with complete profile info.
	 * 
	 * @param first_name Member's first name.
	 * @param last_name Member's last name.
	 * @param email Member's email address.
	 * @param password Member's password.
	 * @param gender Member's gender.
	 * @param zipcode Member's zipcode.
	 * @param country_iso Member's country.
	 * @param referral_code Referral code if existing member supplied a referral.
	 * @param terms true/false.
	 * @param third_party true/false.
	 * @param pub_site_id ID of publisher who referred new member.
	 * @param sid ID of the site member's referral came from.
	 * @param mid ID of the campaign for medium where member's referral came from.
	 * @param cid ID of the campaign when the referral came from an affiliate or like source.
	 * @param aid ID of the adgroup.
	 * @param tid ID of the target.
	 * @return JSON string containing member info.
	 */
	public String createMemberFull(String first_name, String last_name, String email, String password, String gender, String zipcode, String country_iso, 
									String referral_code, String terms, boolean third_party, int pub_site_id, int sid, int mid, int cid, int aid, int tid) {
		
		// Same endpoint as createMemberMandatory; only the body differs.
		String url = new String("https://" + domain + "/v3/member");
		HLLog.i("[MemberRequest][createMemberFull] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			json.put("first_name", first_name);
			json.put("last_name", last_name);
			json.put("email", email);
			json.put("password", password);
			json.put("gender", gender);
			json.put("zipcode", zipcode);
			json.put("country_iso", country_iso);			
			// Android's org.json drops a key whose value is null, so a null referral_code is left
			// out of the body.
			json.put("referral_code", referral_code);
			// terms is a String and third_party a boolean, so terms "true" goes out quoted as
			// "true" and third_party true goes out as true.
			json.put("terms", terms);
			json.put("third_party", third_party);
			// Tracking ids are always sent as JSON numbers, so 0 is sent rather than omitted.
			json.put("pub_site_id", pub_site_id);
			json.put("sid", sid);
			json.put("mid", mid);
			json.put("cid", cid);
			json.put("aid", aid);
			json.put("tid", tid);
			try {
				// The body carries the password; the logs show only the URL and the response.
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberRequest][createMemberFull] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberRequest][createMemberFull] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberRequest][createMemberFull] api return: " + ret);
		return ret;				
	}	
	
	/**
	 * Creates a new member with mandatory fields only.
	 * 
	 * @param first_name Member's first name.
	 * @param last_name Member's last name.
	 * @param email Member's email address.
	 * @param password Member's password.
	 * @param gender Member's gender.
	 * @param zipcode Member's zipcode.
	 * @param country_iso Member's country.
	 * @param referral_code Referral code if existing member supplied a referral.
	 * @param terms true/false.
	 * @return JSON string containing member info.
	 */
	public String createMemberMandatory(String first_name, String last_name, String email, String password, String gender, String zipcode, String country_iso,
										String referral_code, String terms) {
		
		// Posts to the same /v3/member endpoint with only the nine mandatory fields.
		String url = new String("https://" + domain + "/v3/member");
		HLLog.i("[MemberRequest][createMemberMandatory] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			json.put("first_name", first_name);
			json.put("last_name", last_name);
			json.put("email", email);
			json.put("password", password);
			json.put("gender", gender);
			json.put("zipcode", zipcode);
			json.put("country_iso", country_iso);			
			json.put("referral_code", referral_code);
			json.put("terms", terms);
			try {
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberRequest][createMemberMandatory] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberRequest][createMemberMandatory] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberRequest][createMemberMandatory] api return: " + ret);
		return ret;				
	}
	
	/**
	 * Updates member profile and deal preferences.
	 * 
	 * @param member_id Zallera member id.
	 * @param first_name Update first name.
	 * @param last_name Update last name.
	 * @param password Current password.
	 * @param new_password New password.
	 * @param gender Update gender.
	 * @param zipcode Update zipcode.
	 * @param country_iso Update country.
	 * @param optin_women Women opt-in flag.
	 * @param optin_men Men opt-in flag.
	 * @param optin_kids Kids opt-in flag.
	 * @param optin_home Home opt-in flag.
	 * @param optin_third_party Third party opt-in flag.
	 * @return JSON string containing updated profile info.
	 */
	public String updateMemberAll(int member_id, String first_name, String last_name, String password, String new_password, String gender, String zipcode,
								  String country_iso, int optin_women, int optin_men, int optin_kids, int optin_home, int optin_third_party) { 
		
		// Both update methods below post to /v3/member/{id}. This one sends every field;
		// updateMemberDesired sends only two.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id));
		HLLog.i("[MemberRequest][updateMemberAll] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			json.put("first_name", first_name);
			json.put("last_name", last_name);
			// The current password is sent next to new_password.
			json.put("password", password);
			json.put("new_password", new_password);
			json.put("gender", gender);
			json.put("zipcode", zipcode);
			json.put("country_iso", country_iso);			
			// Opt-in flags are ints and go out as numbers, e.g. 1 gives "optin_women":1.
			json.put("optin_women", optin_women);
			json.put("optin_men", optin_men);
			json.put("optin_kids", optin_kids);
			json.put("optin_home", optin_home);
			json.put("optin_third_party", optin_third_party);		
			try {
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberRequest][updateMemberAll] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberRequest][updateMemberAll] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberRequest][updateMemberAll] api return: " + ret);
		return ret;		
	}
	
	/**
	 * Updates member's first name and zipcode.
	 * 
	 * @param member_id Zallera member id.
	 * @param first_name Update first name.
	 * @param zipcode Update zipcode.
	 * @return JSON string containing updated profile info.
	 */
	public String updateMemberDesired(int member_id, String first_name, String zipcode) { 
		
		// Same update path as updateMemberAll.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id));
		HLLog.i("[MemberRequest][updateMemberDesired] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// Only these two keys are sent; no other profile field is in the body.
			json.put("first_name", first_name);
			json.put("zipcode", zipcode);
			try {
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberRequest][updateMemberDesired] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberRequest][updateMemberDesired] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberRequest][updateMemberDesired] api return: " + ret);
		return ret;		
	}
	
	/**
	 * Updates member's profile info. Empty values are left out of the request.
	 * 
	 * @param memberId Zallera member id.
	 * @param firstName Member's first name.
	 * @param lastName Member's last name.
	 * @param email Member's email address.
	 * @param newPassword Member's desired password.
	 * @param gender Member's gender.
	 * @param zipcode Member's zipcode.
	 * @param countryIso Member's country.
	 * @return JSON string containing member's updated profile info.
	 */
	public String updateMemberProfile(int memberId, String firstName, String lastName, String email, String newPassword, String gender, String zipcode,
			String countryIso) {
		// Unlike updateMemberAll, this can change email and sends no current password.
		String url = new String("https://" + domain + "/v3/member/" + String.valueOf(memberId));
		HLLog.i("[MemberRequest][updateMemberProfile] calling url: " + url);
		
		JSONObject json = new JSONObject();
		String ret = null;
		
		try {
			// Every String argument must be non-null: equalsIgnoreCase on null throws a
			// NullPointerException that the JSONException handler does not catch. Only an exact ""
			// is skipped, so " " is still sent.
			if(!firstName.equalsIgnoreCase(""))
				json.put("first_name", firstName);
			if(!lastName.equalsIgnoreCase(""))
				json.put("last_name", lastName);
			if(!email.equalsIgnoreCase(""))
				json.put("email", email);
			if(!newPassword.equalsIgnoreCase(""))
				json.put("new_password", newPassword);
			if(!gender.equalsIgnoreCase(""))
				json.put("gender", gender);
			if(!zipcode.equalsIgnoreCase(""))
				json.put("zipcode", zipcode);
			// If every field is empty, the POST body is just {}.
			if(!countryIso.equalsIgnoreCase(""))
				json.put("country_iso", countryIso);
			try {
				ret = client.callPost(url, json.toString());
				setPostResponseHeaders();
			}
			catch(Exception e) {
				e.printStackTrace();
				HLLog.e("[MemberRequest][updateMemberProfile] Exception: " + e.getMessage());
			}
		} 
		catch(JSONException e) {
			e.printStackTrace();
			HLLog.e("[MemberRequest][updateMemberProfile] JSONException: " + e.getMessage());
		}
		
		HLLog.d("[MemberRequest][updateMemberProfile] api return: " + ret);
		return ret;	
	}
	
	/**
	 * Gets member's profile info.
	 * 
	 * @param member_id Zallera member id.
	 * @return JSON string containing member's profile info.
	 */
	public String getMember(int member_id) { 
		HLLog.i("[MemberRequest][getMember] called.");
		
		String ret = null;
		// A GET on the same path the update methods post to, with no ETag.
		url = new String("https://" + domain + "/v3/member/" + String.valueOf(member_id));
		try {
			ret = client.callGet(url);
            setGetResponseHeaders();
		} 
		catch(Exception e) {
			e.printStackTrace();
			HLLog.e("[MemberRequest][getMember] Exception: " + e.getMessage());
		}
		
		HLLog.d("[MemberRequest][getMember] api return: " + ret);
		return ret;		
	}
}
