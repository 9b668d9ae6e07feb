/*
 * Wraps the raw privacy text, unparsed, in PrivacyData. It still clears the inherited Gson even
 * though parsing never uses it.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.PrivacyData;

public class PrivacyResponse extends BaseResponse {
	public PrivacyData parse(String result) {
		PrivacyData data = new PrivacyData();

		data.setPrivacy(result);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
