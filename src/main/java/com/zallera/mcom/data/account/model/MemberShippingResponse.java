/*
 * Response wrapping a single ShippingAddress under the "shipping" key.
 */
package com.zallera.mcom.data.account.model;

public class MemberShippingResponse {
    public ShippingAddress shipping;
}
