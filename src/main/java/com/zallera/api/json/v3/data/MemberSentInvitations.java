/*
 * Wraps one MemberInvitation as an entry of the sent_invitations list that MemberInvitations
 * holds.
 */
package com.zallera.api.json.v3.data;

public class MemberSentInvitations
{
  private MemberInvitation invitation;

  public void setInvitation (MemberInvitation invitation)
  {
    this.invitation = invitation;
  }

  public MemberInvitation getInvitation ()
  {
    return invitation;
  }
}
