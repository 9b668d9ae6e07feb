package com.zallera.api.json.v3.data;

/**
 * One list element wrapping a single Error; null until setError runs.
 */
public class Errors {

	private Error error;

	public void setError(Error error) {
		this.error = error;
	}

	public Error getError() {
		return error;
	}
}
