/*
 * Body of a gift card value-protection request. Construction fills in fixed element-type and
 * requestor codes and creates each nested context, element and user-data object, so callers can
 * set their fields directly.
 */
package com.zallera.mcom.data.checkout.model;

public class GiftcardProtectValuesRequest {

    public String ProtectionElementType = "CT";
    public String ProtectionRequestor = "HL";
    public GiftcardRequestContext RequestContext = new GiftcardRequestContext();
    public GiftcardServiceContext ServiceContext = new GiftcardServiceContext();
    public GiftcardUnprotectedElements UnprotectedElements = new GiftcardUnprotectedElements();
    public GiftcardUserData UserData = new GiftcardUserData();

}
