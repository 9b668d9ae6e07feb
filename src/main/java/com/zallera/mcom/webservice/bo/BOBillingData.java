/*
 * Wraps a single BOBilling under a billing property, with plain accessors.
 */
package com.zallera.mcom.webservice.bo;

public class BOBillingData {
	private BOBilling billing;

	public void setBilling(BOBilling billing) {
		this.billing = billing;
	}

	public BOBilling getBilling() {
		return billing;
	}
}
