/*
 * Holds one MemberInvitationsListInvitation as an entry wrapper; MemberInvitationsListData keeps a
 * list of these, so each invitation sits one level below its list element.
 */
package com.zallera.api.json.v3.data;

public class MemberInvitationsList
{
  private MemberInvitationsListInvitation invitation;

  public MemberInvitationsListInvitation getInvitation ()
  {
    return invitation;
  }

  public void setInvitation (MemberInvitationsListInvitation invitation)
  {
    this.invitation = invitation;
  }
}
