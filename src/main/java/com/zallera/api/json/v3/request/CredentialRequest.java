/*
 * Logs a user in by POSTing email and password to the v3 credential endpoint and logs out by
 * sending DELETE to the same URL. Both return the raw body or null on failure and store the status
 * code, plus the location header for login, through BaseRequest.
 */
package com.zallera.api.json.v3.request;

import com.zallera.android.lib.logger.HLLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialRequest extends BaseRequest {

	/**
     * Log the user in: v3/credential
     * @param userName
     * @param passWord
     */
    public String login(
    		String userName,
    		String passWord) {

    	String url = new String("https://" + domain + "/v3/credential");
        HLLog.i("[CredentialRequest][login] calling url: " + url);

		JSONObject json = new JSONObject();
		String ret = null;

		try {
    		// The userName argument is sent under the key email.
    		json.put("email", userName);
    		json.put("password", passWord);

    		try {
            	ret = client.callPost(url, json.toString());
            	setPostResponseHeaders();

    		} catch (Exception e) {
    			e.printStackTrace();
            	HLLog.e("[CredentialRequest][login] Exception: " + e.getMessage());
            }
		} catch (JSONException e) {
			e.printStackTrace();
            HLLog.e("[CredentialRequest][login] JSONException: " + e.getMessage());
		}
        HLLog.d("[CredentialRequest][login] api return: " + ret);
        return ret;
	}
	
	
	 /**
     * Log the user out: v3/credential
     */
    public String logout() {
    	String url = new String("https://" + domain + "/v3/credential");
        HLLog.i("[CredentialRequest][logout] calling url: " + url);
		
		String ret = null;
		try {
    		// No body or user id is passed to callDelete; only the URL is sent by this method.
    		ret = client.callDelete(url);
    		setDeleteResponseHeaders();
    		
		} catch (Exception e) {
			e.printStackTrace();
            HLLog.e("[CredentialRequest][logout] Exception: " + e.getMessage());
		}
        HLLog.d("[CredentialRequest][logout] api return: " + ret);
		return ret;
	}
	
}
