/*
 * Holds an optional BOErrorsData in a public field, readable with or without the getter.
 */
package com.zallera.mcom.webservice.bo;

public class BOForgotPasswordData {
	public BOErrorsData error;

	public BOErrorsData getError() {
		return error;
	}

	public void setError(BOErrorsData error) {
		this.error = error;
	}
}
