/*
 * Holds the details of one invitation a member sent: message text, dates, reminder counters,
 * incentive amounts and several int status fields. Each accessor only stores or returns its own
 * field, with no validation. No field is derived from another, so a caller must set related
 * fields, such as the reminder counters and their date, together. Dates are plain Strings and are
 * never parsed here. BOMemberInvitationData pairs one instance with a BOMemberInviteCode.
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member invitation Object
 *
 */
public class BOMemberInvitation {
    private String message;
    /**
     * A String code, separate from the BOMemberInviteCode object that BOMemberInvitationData holds
     * beside this invitation; nothing here keeps the two in step.
     */
    private String new_code;
    /**
     * status_image is an int and status_text is a String; they are set independently, so an image
     * value and its text can disagree.
     */
    private int status_image;
    private String status_text;
    /**
     * An unparsed String, like join_date, purchase_date and reminder_last_sent_date.
     */
    private String date_invite_sent;
    private String friend_sent_to;
    /**
     * reminder_sent and reminder_sent_count are separate ints: setReminder_sent_count(3) leaves
     * reminder_sent at whatever it was, including its default 0, and neither setter updates
     * reminder_last_sent_date.
     */
    private int reminder_sent;
    /**
     * The two incentives are boxed Doubles that are null until set, while the int fields read 0
     * when unset; unboxing a null incentive into a double throws NullPointerException.
     */
    private Double member_incentive;
    private Double friend_incentive;
    /**
     * An int with no range check; this class gives its values no meaning.
     */
    private int invite_status;
    /**
     * A primitive int, so an invitation with no id set reads as 0.
     */
    private int invitation_id;
    private String join_date;
    /**
     * Not checked against purchase_date, so a non-zero purchase_required can sit beside a null
     * purchase_date.
     */
    private int purchase_required;
    private String purchase_date;
    /**
     * Any int is accepted; nothing here limits it to 0 or 1.
     */
    private int active;
    private int reminder_sent_count;
    private String reminder_last_sent_date;
    private String friend_first_name;
    private String friend_last_name;
    private String campaign_name;
    /**
     * An int with no tie to the incentive amounts: setting it changes neither member_incentive nor
     * friend_incentive.
     */
    private int invitation_credit_received;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNew_code() {
        return new_code;
    }

    public void setNew_code(String new_code) {
        this.new_code = new_code;
    }

    public int getStatus_image() {
        return status_image;
    }

    public void setStatus_image(int status_image) {
        this.status_image = status_image;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getDate_invite_sent() {
        return date_invite_sent;
    }

    public void setDate_invite_sent(String date_invite_sent) {
        this.date_invite_sent = date_invite_sent;
    }

    public String getFriend_sent_to() {
        return friend_sent_to;
    }

    public void setFriend_sent_to(String friend_sent_to) {
        this.friend_sent_to = friend_sent_to;
    }

    public int getReminder_sent() {
        return reminder_sent;
    }

    public void setReminder_sent(int reminder_sent) {
        this.reminder_sent = reminder_sent;
    }

    public Double getMember_incentive() {
        return member_incentive;
    }

    public void setMember_incentive(Double member_incentive) {
        this.member_incentive = member_incentive;
    }

    public Double getFriend_incentive() {
        return friend_incentive;
    }

    public void setFriend_incentive(Double friend_incentive) {
        this.friend_incentive = friend_incentive;
    }

    public int getInvite_status() {
        return invite_status;
    }

    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    public int getInvitation_id() {
        return invitation_id;
    }

    public void setInvitation_id(int invitation_id) {
        this.invitation_id = invitation_id;
    }

    public String getJoin_date() {
        return join_date;
    }

    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    public int getPurchase_required() {
        return purchase_required;
    }

    public void setPurchase_required(int purchase_required) {
        this.purchase_required = purchase_required;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getReminder_sent_count() {
        return reminder_sent_count;
    }

    public void setReminder_sent_count(int reminder_sent_count) {
        this.reminder_sent_count = reminder_sent_count;
    }

    public String getReminder_last_sent_date() {
        return reminder_last_sent_date;
    }

    public void setReminder_last_sent_date(String reminder_last_sent_date) {
        this.reminder_last_sent_date = reminder_last_sent_date;
    }

    public String getFriend_first_name() {
        return friend_first_name;
    }

    public void setFriend_first_name(String friend_first_name) {
        this.friend_first_name = friend_first_name;
    }

    public String getFriend_last_name() {
        return friend_last_name;
    }

    public void setFriend_last_name(String friend_last_name) {
        this.friend_last_name = friend_last_name;
    }

    public String getCampaign_name() {
        return campaign_name;
    }

    public void setCampaign_name(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    public int getInvitation_credit_received() {
        return invitation_credit_received;
    }

    public void setInvitation_credit_received(int invitation_credit_received) {
        this.invitation_credit_received = invitation_credit_received;
    }

}
