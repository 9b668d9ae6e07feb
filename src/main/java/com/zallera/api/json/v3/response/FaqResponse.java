/*
 * Wraps the raw FAQ body, unparsed, in FaqData; the Gson instance is neither used nor cleared.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.FaqData;

public class FaqResponse extends BaseResponse {
	public FaqData parse(String result) {
		FaqData data = new FaqData();

		data.setFaq(result);

		return data;
	}
}
