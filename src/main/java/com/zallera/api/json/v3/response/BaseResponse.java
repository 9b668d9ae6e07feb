/*
 * Holds the state shared by every response parser in this package: a Gson instance that callers
 * must set before a parse method that uses it, a success string, and the raw request text.
 */
package com.zallera.api.json.v3.response;

import com.google.gson.Gson;

public class BaseResponse implements BaseResponseImpl {
	/**
	 * Starts null. A subclass parse method that calls fromJson outside a try block throws
	 * NullPointerException if setGson was never called.
	 */
	protected Gson mGson = null;
	protected String success;
	/**
	 * Raw response text. Only some parse methods store it, and they do so before parsing, so it is
	 * still available when parsing fails.
	 */
	protected String requestResult;

	public Gson getGson() {
		return mGson;
	}

	public void setGson(Gson gson) {
		mGson = gson;
	}
	
	public String getRequestResult() {
		return requestResult;
	}

	public void setRequestResult(String requestResult) {
		this.requestResult = requestResult;
	}

	public void setSuccess(String successValue) {
		success = successValue;
	}

	public String getSuccess() {
		return success;
	}
}
