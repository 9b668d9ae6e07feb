/*
 * Wraps one BOMemberInvitationsListInvitation and is the element type of
 * BOMemberInvitationsListData's list; getInvitation returns null until set.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Invitations List Object
 *
 */
public class BOMemberInvitationsList {
    private BOMemberInvitationsListInvitation invitation;

    public BOMemberInvitationsListInvitation getInvitation() {
        return invitation;
    }

    public void setInvitation(BOMemberInvitationsListInvitation invitation) {
        this.invitation = invitation;
    }

}
