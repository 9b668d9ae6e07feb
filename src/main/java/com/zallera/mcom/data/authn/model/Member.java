/*
 * Wraps a single HLMember in a member field, matching a payload that nests the member one level
 * down.
 */
package com.zallera.mcom.data.authn.model;

import com.zallera.mcom.data.account.model.HLMember;

public class Member {
    public HLMember member;
}
