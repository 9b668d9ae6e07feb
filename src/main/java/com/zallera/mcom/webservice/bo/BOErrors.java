/*
 * Wraps one BOError so BOErrorsData can hold errors as a list.
 */
package com.zallera.mcom.webservice.bo;

public class BOErrors {
	
	private BOError error;
	
	public void setError(BOError error) {
		this.error = error;
	}

	public BOError getError() {
		return error;
	}
}
