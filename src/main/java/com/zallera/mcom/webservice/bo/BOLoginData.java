/*
 * Holds a login result: an error string and a member object, both public fields that stay null
 * until set; the class does not require exactly one.
 */
package com.zallera.mcom.webservice.bo;

public class BOLoginData {
	public String error;
	public BOLoginSuccessData member;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public BOLoginSuccessData getMember() {
		return member;
	}

	public void setMember(BOLoginSuccessData member) {
		this.member = member;
	}
}
