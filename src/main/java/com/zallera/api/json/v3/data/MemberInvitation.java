package com.zallera.api.json.v3.data;

/**
 * The int fields read 0 when unset and the Double incentives read null. Dates and status text stay
 * raw strings, with no parsing in this class.
 */
public class MemberInvitation {
    private int invitation_id;
    /**
     * invite_status and active are independent ints, and no check here keeps them consistent.
     */
    private int invite_status;
    private int active;
    /**
     * status_image is held as an int, separate from status_text, and nothing here ties the two
     * together.
     */
    private int status_image;
    private String status_text;
    private String new_code;
    private String message;
    /**
     * date_invite_sent, join_date, purchase_date and reminder_last_sent_date are plain text, so
     * parse them before comparing them as dates.
     */
    private String date_invite_sent;
    private String join_date;
    private int purchase_required;
    /**
     * reminder_sent and reminder_sent_count are separate fields, and nothing here updates one when
     * the other changes.
     */
    private int reminder_sent;
    private String purchase_date;
    private String friend_sent_to;
    /**
     * The incentives are boxed, so unboxing one that was never set throws a NullPointerException.
     */
    private Double member_incentive;
    private Double friend_incentive;
    private int reminder_sent_count;
    private String reminder_last_sent_date;
    private String friend_first_name;
    private String friend_last_name;
    private String campaign_name;
    /**
     * Held as an int, so it reads 0 when unset.
     */
    private int invitation_credit_received;

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the new_code
     */
    public String getNew_code() {
        return new_code;
    }

    /**
     * @param new_code the new_code to set
     */
    public void setNew_code(String new_code) {
        this.new_code = new_code;
    }

    /**
     * @return the status_image
     */
    public int getStatus_image() {
        return status_image;
    }

    /**
     * @param status_image the status_image to set
     */
    public void setStatus_image(int status_image) {
        this.status_image = status_image;
    }

    /**
     * @return the status_text
     */
    public String getStatus_text() {
        return status_text;
    }

    /**
     * @param status_text the status_text to set
     */
    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * @return the date_invite_sent
     */
    public String getDate_invite_sent() {
        return date_invite_sent;
    }

    /**
     * @param date_invite_sent the date_invite_sent to set
     */
    public void setDate_invite_sent(String date_invite_sent) {
        this.date_invite_sent = date_invite_sent;
    }

    /**
     * @return the friend_sent_to
     */
    public String getFriend_sent_to() {
        return friend_sent_to;
    }

    /**
     * @param friend_sent_to the friend_sent_to to set
     */
    public void setFriend_sent_to(String friend_sent_to) {
        this.friend_sent_to = friend_sent_to;
    }

    /**
     * @return the reminder_sent
     */
    public int getReminder_sent() {
        return reminder_sent;
    }

    /**
     * @param reminder_sent the reminder_sent to set
     */
    public void setReminder_sent(int reminder_sent) {
        this.reminder_sent = reminder_sent;
    }

    /**
     * @return the member_incentive
     */
    public Double getMember_incentive() {
        // Returns null rather than 0.0 when no incentive was set.
        return member_incentive;
    }

    /**
     * @param member_incentive the member_incentive to set
     */
    public void setMember_incentive(Double member_incentive) {
        this.member_incentive = member_incentive;
    }

    /**
     * @return the friend_incentive
     */
    public Double getFriend_incentive() {
        return friend_incentive;
    }

    /**
     * @param friend_incentive the friend_incentive to set
     */
    public void setFriend_incentive(Double friend_incentive) {
        this.friend_incentive = friend_incentive;
    }

    /**
     * @return the invite_status
     */
    public int getInvite_status() {
        return invite_status;
    }

    /**
     * @param invite_status the invite_status to set
     */
    public void setInvite_status(int invite_status) {
        this.invite_status = invite_status;
    }

    /**
     * @return the invitation_id
     */
    public int getInvitation_id() {
        return invitation_id;
    }

    /**
     * @param invitation_id the invitation_id to set
     */
    public void setInvitation_id(int invitation_id) {
        this.invitation_id = invitation_id;
    }

    /**
     * @return the join_date
     */
    public String getJoin_date() {
        return join_date;
    }

    /**
     * @param join_date the join_date to set
     */
    public void setJoin_date(String join_date) {
        this.join_date = join_date;
    }

    /**
     * @return the purchase_required
     */
    public int getPurchase_required() {
        return purchase_required;
    }

    /**
     * @param purchase_required the purchase_required to set
     */
    public void setPurchase_required(int purchase_required) {
        this.purchase_required = purchase_required;
    }

    /**
     * @return the purchase_date
     */
    public String getPurchase_date() {
        return purchase_date;
    }

    /**
     * @param purchase_date the purchase_date to set
     */
    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    /**
     * @return the active
     */
    public int getActive() {
        return active;
    }

    /**
     * @param active the active to set
     */
    public void setActive(int active) {
        this.active = active;
    }

    /**
     * @return the reminder_sent_count
     */
    public int getReminder_sent_count() {
        return reminder_sent_count;
    }

    /**
     * @param reminder_sent_count the reminder_sent_count to set
     */
    public void setReminder_sent_count(int reminder_sent_count) {
        this.reminder_sent_count = reminder_sent_count;
    }

    /**
     * @return the reminder_last_sent_date
     */
    public String getReminder_last_sent_date() {
        return reminder_last_sent_date;
    }

    /**
     * @param reminder_last_sent_date the reminder_last_sent_date to set
     */
    public void setReminder_last_sent_date(String reminder_last_sent_date) {
        this.reminder_last_sent_date = reminder_last_sent_date;
    }

    /**
     * @return the friend_first_name
     */
    public String getFriend_first_name() {
        return friend_first_name;
    }

    /**
     * @param friend_first_name the friend_first_name to set
     */
    public void setFriend_first_name(String friend_first_name) {
        this.friend_first_name = friend_first_name;
    }

    /**
     * @return the friend_last_name
     */
    public String getFriend_last_name() {
        return friend_last_name;
    }

    /**
     * @param friend_last_name the friend_last_name to set
     */
    public void setFriend_last_name(String friend_last_name) {
        this.friend_last_name = friend_last_name;
    }

    /**
     * @return the campaign_name
     */
    public String getCampaign_name() {
        return campaign_name;
    }

    /**
     * @param campaign_name the campaign_name to set
     */
    public void setCampaign_name(String campaign_name) {
        this.campaign_name = campaign_name;
    }

    /**
     * @return the invitation_credit_received
     */
    public int getInvitation_credit_received() {
        return invitation_credit_received;
    }

    /**
     * @param invitation_credit_received the invitation_credit_received to set
     */
    public void setInvitation_credit_received(int invitation_credit_received) {
        this.invitation_credit_received = invitation_credit_received;
    }

}
