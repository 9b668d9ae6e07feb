/*
 * Holds a list of BOMemberInvitationsList wrappers by reference, so each invitation is reached as
 * getInvitations().get(i).getInvitation().
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Member Invitations List Data Object
 *
 */
public class BOMemberInvitationsListData {

	private List<BOMemberInvitationsList> invitations;

    public List<BOMemberInvitationsList> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<BOMemberInvitationsList> invitations) {
        this.invitations = invitations;
    }
}
