/*
 * Summarizes a member's invitations: two int credit totals, the invite code and message text, a
 * list of BOMemberSentInvitations and a list of BOMemberInvitationsEmails. Both lists are stored
 * and returned by reference.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Member Invitations Object
 *
 */
public class BOMemberInvitations {
    /**
     * credit_received and credit_potential are set directly and are not summed from
     * sent_invitations, so an empty list can sit beside any totals.
     */
    private int credit_received;
    private int credit_potential;
    /**
     * A plain String here, unlike the BOMemberInviteCode object that BOMemberInvitationData holds.
     */
    private String invite_code;
    private String message;
    /**
     * A field distinct from message; setting one leaves the other unchanged.
     */
    private String personal_message;

    private List<BOMemberSentInvitations> sent_invitations;
    private List<BOMemberInvitationsEmails> emails;

    public int getCredit_received() {
        return credit_received;
    }

    public void setCredit_received(int credit_received) {
        this.credit_received = credit_received;
    }

    public int getCredit_potential() {
        return credit_potential;
    }

    public void setCredit_potential(int credit_potential) {
        this.credit_potential = credit_potential;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public List<BOMemberSentInvitations> getSent_invitations() {
        return sent_invitations;
    }

    public void setSent_invitations(List<BOMemberSentInvitations> sent_invitations) {
        this.sent_invitations = sent_invitations;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<BOMemberInvitationsEmails> getEmails() {
        return emails;
    }

    public void setEmails(List<BOMemberInvitationsEmails> emails) {
        this.emails = emails;
    }

    public String getPersonal_message() {
        return personal_message;
    }

    public void setPersonal_message(String personal_message) {
        this.personal_message = personal_message;
    }

}
