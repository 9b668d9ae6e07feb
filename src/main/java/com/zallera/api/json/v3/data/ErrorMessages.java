package com.zallera.api.json.v3.data;

/**
 * One message text of an Error.
 */
public class ErrorMessages {

	private String message;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
