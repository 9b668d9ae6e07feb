/*
 * Wraps a single MemberInvitations under the invitations field; the getter returns null until the
 * setter is called.
 */
package com.zallera.api.json.v3.data;

public class MemberInvitationsData
{
  private MemberInvitations invitations;

  public void setInvitations (MemberInvitations invitations)
  {
    this.invitations = invitations;
  }

  public MemberInvitations getInvitations ()
  {
    return invitations;
  }
}
