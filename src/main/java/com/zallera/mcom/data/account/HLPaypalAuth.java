/*
 * Response model for the PayPal token call: a success flag and the token string.
 */
package com.zallera.mcom.data.account;

public class HLPaypalAuth {
    public boolean success;
    public String auth_token;
}
