package com.zallera.mcom.data.vantiv;

/**
 * Answer of the card tokeniser, e.g. {"paypageRegistrationId":"...","response":"870",
 * "message":"Success"}. The registration id is the token sent with the billing address in place
 * of the card number.
 */
public class VantivResponse {
    public String paypageRegistrationId;
    public String response;
    public String message;
}
