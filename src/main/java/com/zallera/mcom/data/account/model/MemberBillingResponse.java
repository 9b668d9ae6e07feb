/*
 * Response wrapping a single BillingAddress under the "billing" key.
 */
package com.zallera.mcom.data.account.model;

public class MemberBillingResponse {

    public BillingAddress billing;
}
