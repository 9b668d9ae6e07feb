/*
 * Response carrying a success flag and the member it refers to.
 */
package com.zallera.mcom.data.account.model;

public class HLMemberResponse {

    public Boolean success;

    public HLMember member;

}
