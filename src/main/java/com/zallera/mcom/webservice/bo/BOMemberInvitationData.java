/*
 * Pairs one BOMemberInviteCode with one BOMemberInvitation. They are set through separate setters,
 * so either can be null, and nothing links the code object to the invitation's new_code string.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Invitation Data Object
 *
 */
public class BOMemberInvitationData {
	
    private BOMemberInviteCode invite_code;
    private BOMemberInvitation invitation;

    public BOMemberInviteCode getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(BOMemberInviteCode invite_code) {
        this.invite_code = invite_code;
    }

    public BOMemberInvitation getInvitation() {
        return invitation;
    }

    public void setInvitation(BOMemberInvitation invitation) {
        this.invitation = invitation;
    }

}
