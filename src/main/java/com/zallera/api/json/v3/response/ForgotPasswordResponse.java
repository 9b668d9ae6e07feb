/*
 * Parses a forgot-password JSON reply into ForgotPasswordData, storing the raw text first so it
 * survives a failed parse.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.ForgotPasswordData;

public class ForgotPasswordResponse extends BaseResponse {
	public ForgotPasswordData parse(String result) {
		ForgotPasswordData data = null;

		setRequestResult(result);

		// Exceptions are printed and swallowed, so null comes back on malformed JSON or when
		// setGson was skipped.
		try {
			data = mGson.fromJson(result, ForgotPasswordData.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
