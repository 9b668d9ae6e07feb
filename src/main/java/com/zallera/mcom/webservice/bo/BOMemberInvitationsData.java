/*
 * Wraps one BOMemberInvitations, so its lists are reached as
 * getInvitations().getSent_invitations() or getInvitations().getEmails().
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Invitations Data Object
 *
 */
public class BOMemberInvitationsData {

	private BOMemberInvitations invitations;

    public BOMemberInvitations getInvitations() {
        return invitations;
    }

    public void setInvitations(BOMemberInvitations invitations) {
        this.invitations = invitations;
    }
}
