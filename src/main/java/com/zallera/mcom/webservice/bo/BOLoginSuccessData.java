/*
 * Holds a member id as a public int, which reads 0 until set.
 */
package com.zallera.mcom.webservice.bo;

public class BOLoginSuccessData {
	public int member_id;

	public int getMember_id() {
		return member_id;
	}

	public void setMember_id(int member_id) {
		this.member_id = member_id;
	}

}
