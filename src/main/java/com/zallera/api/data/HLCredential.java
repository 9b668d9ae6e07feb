/*
 * Carrier for a list of Member records, with the field public and set directly.
 */
package com.zallera.api.data;

import com.zallera.api.json.v3.data.Member;

import java.util.List;

public class HLCredential {
    public List<Member> member;
}
