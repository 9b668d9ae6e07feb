/*
 * Carries a single member id as a public int, which reads 0 until set.
 */
package com.zallera.api.json.v3.data;

public class LoginSuccessData {
    public int member_id;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
