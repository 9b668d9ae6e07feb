/*
 * Wraps the raw terms text, unparsed, in TermsData, then clears the inherited Gson, which parsing
 * never uses.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.TermsData;

public class TermsResponse extends BaseResponse {
	public TermsData parse(String result) {
		TermsData data = new TermsData();

		data.setTerms(result);

		// Release the Gson instance
		mGson = null;

		return data;
	}
}
