/*
 * Request context where every identifier defaults to an empty string, while the activity timestamp
 * starts null.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardRequestContext {
    public String ActivityTimestamp;
    public String IPAddressIdentifier = "";
    public String OrderIdentifier = "";
    public String OrderLineIdentifier = "";
    public String SessionIdentifier = "";
    public String SourceCustomerIdentifier = "";

}
