/*
 * Wraps the raw response body, unparsed, in an AboutData object; the inherited Gson instance is
 * neither used nor cleared.
 */
package com.zallera.api.json.v3.response;

import com.zallera.api.json.v3.data.AboutData;

public class AboutResponse extends BaseResponse {
	public AboutData parse(String result) {
		AboutData data = new AboutData();

		data.setAbout(result);

		return data;
	}
}
