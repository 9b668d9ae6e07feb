/*
 * Holds the list of MemberInvitationsList entries; the setter keeps the caller's list reference,
 * and the getter returns null until it is set.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberInvitationsListData
{
  private List<MemberInvitationsList> invitations;

  public List<MemberInvitationsList> getInvitations ()
  {
    return invitations;
  }

  public void setInvitations (List<MemberInvitationsList> invitations)
  {
    this.invitations = invitations;
  }
}
