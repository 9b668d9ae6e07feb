/*
 * Wraps a single BOMemberInvitation in an invitation property; the getter returns null until the
 * setter has stored one.
 */
package com.zallera.mcom.webservice.bo;

public class BOMemberSentInvitations {

    private BOMemberInvitation invitation;

    public BOMemberInvitation getInvitation() {
        return invitation;
    }

    public void setInvitation(BOMemberInvitation invitation) {
        this.invitation = invitation;
    }
}
