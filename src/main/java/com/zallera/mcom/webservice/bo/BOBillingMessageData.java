/*
 * Wraps one BOBillingMessage under a property named billing; the setter stores the reference and
 * the getter returns it as given.
 */
package com.zallera.mcom.webservice.bo;

public class BOBillingMessageData {
	private BOBillingMessage billing;

	public void setBilling(BOBillingMessage billing) {
		this.billing = billing;
	}

	public BOBillingMessage getBilling() {
		return billing;
	}

	
}
