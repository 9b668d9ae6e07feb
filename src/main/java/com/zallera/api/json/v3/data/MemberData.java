/*
 * Pairs a Member profile with a success flag; both stay null until set.
 */
package com.zallera.api.json.v3.data;

public class MemberData {
    private Member member;
    /**
     * A public Boolean rather than a primitive, so it can be null as well as true or false.
     */
    public Boolean success;

    public void setMember(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
