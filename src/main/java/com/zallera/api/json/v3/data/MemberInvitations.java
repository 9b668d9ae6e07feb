/*
 * Holds a member's invitation state as plain fields, each read and written only through its own
 * getter and setter with no checks, so any value is kept as given, including null for the strings
 * and lists. Two lists hold wrapper entries, MemberSentInvitations and MemberInvitationsEmails.
 * MemberInvitationsData nests this whole object one level down under its invitations field.
 */
package com.zallera.api.json.v3.data;

import java.util.List;

public class MemberInvitations
{
  /**
   * The credit counts are primitive ints, so an object never given them reports 0 rather than
   * null.
   */
  private int credit_received;
  private int credit_potential;
  private String invite_code;
  /**
   * The list setters store the caller's list itself, so later changes to that list show through
   * the getter.
   */
  private List<MemberSentInvitations> sent_invitations;
  private String message;
  private List<MemberInvitationsEmails> emails;
  private String personal_message;

  public int getCredit_received ()
  {
    return credit_received;
  }

  public void setCredit_received (int credit_received)
  {
    this.credit_received = credit_received;
  }

  public int getCredit_potential ()
  {
    return credit_potential;
  }

  public void setCredit_potential (int credit_potential)
  {
    this.credit_potential = credit_potential;
  }

  public String getInvite_code ()
  {
    return invite_code;
  }

  public void setInvite_code (String invite_code)
  {
    this.invite_code = invite_code;
  }

  public List<MemberSentInvitations> getSent_invitations ()
  {
    return sent_invitations;
  }

  public void setSent_invitations (List<MemberSentInvitations> sent_invitations)
  {
    this.sent_invitations = sent_invitations;
  }

  public String getMessage ()
  {
    return message;
  }

  public void setMessage (String message)
  {
    this.message = message;
  }

  public List<MemberInvitationsEmails> getEmails ()
  {
    return emails;
  }

  public void setEmails (List<MemberInvitationsEmails> emails)
  {
    this.emails = emails;
  }

  public String getPersonal_message ()
  {
    return personal_message;
  }

  public void setPersonal_message (String personal_message)
  {
    this.personal_message = personal_message;
  }
}
