/*
 * Parses a login JSON body into LoginData. It stores the raw text first, so getRequestResult still
 * returns it when parsing fails.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.LoginData;

public class CredentialResponse extends BaseResponse {
	public LoginData parse(String result) {
		LoginData data = null;

		setRequestResult(result);

		// Any exception, including a NullPointerException from an unset Gson, is printed and
		// swallowed, and null is returned instead.
		try {
			data = mGson.fromJson(result, LoginData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
