/*
 * Wraps one BOMember as its only field; getMember returns null until setMember is called.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Object
 *
 */
public class BOMemberData {

    private BOMember member;

    public void setMember(BOMember member) {
        this.member = member;
    }

    public BOMember getMember() {
        return this.member;
    }

}
