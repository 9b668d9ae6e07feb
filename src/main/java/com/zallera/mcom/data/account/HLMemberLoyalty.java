/*
 * Response model for the loyalty calls: the early-access flag and a server message.
 */
package com.zallera.mcom.data.account;

public class HLMemberLoyalty {
    public boolean has_early_access_ctr;
    public String message;
}
