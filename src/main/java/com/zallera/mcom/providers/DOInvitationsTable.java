/*
 * Defines the contract for the invitations collection served by the app's content provider: the
 * path, content URI and MIME type that identify it, and the column name strings used in
 * projections, selections and ContentValues. The nested DOInvitations also has one field per
 * column with plain getters and setters, so an invitation row can be held as an object. No code
 * here converts between a cursor and an object, and nothing validates the fields or links them to
 * the column strings.
 */
package com.zallera.mcom.providers;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * The outer class only serves as a namespace; all constants and state live in the nested type.
 */
public class DOInvitationsTable {
	/**
	 * Implementing BaseColumns gives this type the inherited _ID and _COUNT column constants
	 * alongside the ones declared here.
	 */
	public static final class DOInvitations implements BaseColumns {

		/**
		 * Private, so only code inside DOInvitationsTable can create an instance; the getters and
		 * setters below work only on objects built there.
		 */
		private DOInvitations() {
		}

		public static final String CONTENT_PATH = "invitations";
		/**
		 * Joins the provider authority with CONTENT_PATH. Uri.parse runs once, when the class is
		 * initialised.
		 */
		public static final Uri CONTENT_URI = Uri.parse("content://com.zallera.mcom.providers.HLContentProvider/" + CONTENT_PATH);
		/**
		 * The vnd.android.cursor.dir prefix marks a MIME type for a set of rows rather than a
		 * single item. The subtype ends in CONTENT_PATH, so renaming the path changes both this
		 * and CONTENT_URI.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.hlmcom." + CONTENT_PATH;

		/**
		 * Same string as BaseColumns._ID, which Android cursor adapters expect as the row id
		 * column.
		 */
		public static final String PRIMARY_KEY = "_id";
		public static final String MEMBER_ID = "member_id";
        /**
         * Each column string pairs with a field below by naming convention only; nothing in the
         * class ties a constant to its field, so a rename must be made in both places.
         */
        public static final String INVITATION_ID = "invitation_id";
        public static final String CREDIT_RECEIVED = "credit_received";
        public static final String CREDIT_POTENTIAL = "credit_potential";
        public static final String INVITE_CODE = "invite_code";
        public static final String FRIEND_SENT_TO = "friend_sent_to";
        public static final String DATE_INVITE_SENT = "date_invite_sent";
        public static final String INVITATION_CREDIT_RECEIVED = "invitation_credit_received";
        public static final String STATUS_IMAGE = "status_image";
        public static final String STATUS_TEXT = "status_text";
        public static final String REMINDER_SENT = "reminder_sent";

        public static final String INVITE_STATUS = "invite_status";
        public static final String REMINDER_SENT_COUNT = "reminder_sent_count";
        public static final String REMINDER_LAST_SENT_DATE = "reminder_last_sent_date";
		public static final String ACTIVE = "active";

		public static final String JOIN_DATE = "join_date";
		public static final String PURCHASE_DATE = "purchase_date";
		public static final String PURCHASE_REQUIRED = "purchase_required";


        // Entity fields
        private int memberId;
        /**
         * Date columns are held as String and flag-like columns such as reminderSent, active and
         * purchaseRequired as int, with no format or range checks. An unset int reads as 0 and an
         * unset String as null.
         */
        private int invitationId;
        private int creditReceived;
        private int creditPotential;
        private String inviteCode;
        private String friendSentTo;
        private String dateInviteSent;
        private int invitationCreditReceived;
        private int statusImage;
        private String statusText;
        private int reminderSent;
        private int inviteStatus;
        private int reminderSentCount;
        private String reminderLastSentDate;
        private int active;
        private String joinDate;
        private String purchaseDate;
        private int purchaseRequired;

        /**
         * Every accessor stores or returns the value exactly as given, with no conversion or
         * checks.
         */
        public int getMemberId() {
            return memberId;
        }
        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }
        public int getInvitationId() {
            return invitationId;
        }
        public void setInvitationId(int invitationId) {
            this.invitationId = invitationId;
        }
        public int getCreditReceived() {
            return creditReceived;
        }
        public void setCreditReceived(int creditReceived) {
            this.creditReceived = creditReceived;
        }
        public int getCreditPotential() {
            return creditPotential;
        }
        public void setCreditPotential(int creditPotential) {
            this.creditPotential = creditPotential;
        }
        public String getInviteCode() {
            return inviteCode;
        }
        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
        public String getFriendSentTo() {
            return friendSentTo;
        }
        public void setFriendSentTo(String friendSentTo) {
            this.friendSentTo = friendSentTo;
        }
        public String getDateInviteSent() {
            return dateInviteSent;
        }
        public void setDateInviteSent(String dateInviteSent) {
            this.dateInviteSent = dateInviteSent;
        }
        public int getInvitationCreditReceived() {
            return invitationCreditReceived;
        }
        public void setInvitationCreditReceived(int invitationCreditReceived) {
            this.invitationCreditReceived = invitationCreditReceived;
        }
        public int getStatusImage() {
            return statusImage;
        }
        public void setStatusImage(int statusImage) {
            this.statusImage = statusImage;
        }
        public String getStatusText() {
            return statusText;
        }
        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }
        public int getReminderSent() {
            return reminderSent;
        }
        public void setReminderSent(int reminderSent) {
            this.reminderSent = reminderSent;
        }
        public int getInviteStatus() {
            return inviteStatus;
        }
        public void setInviteStatus(int inviteStatus) {
            this.inviteStatus = inviteStatus;
        }
        public int getReminderSentCount() {
            return reminderSentCount;
        }
        public void setReminderSentCount(int reminderSentCount) {
            this.reminderSentCount = reminderSentCount;
        }
        public String getReminderLastSentDate() {
            return reminderLastSentDate;
        }
        public void setReminderLastSentDate(String reminderLastSentDate) {
            this.reminderLastSentDate = reminderLastSentDate;
        }
        /**
         * Kept as an int, not a boolean; the code that reads it decides which values mean active.
         */
        public int getActive() {
            return active;
        }
        public void setActive(int active) {
            this.active = active;
        }
        public String getJoinDate() {
            return joinDate;
        }
        public void setJoinDate(String joinDate) {
            this.joinDate = joinDate;
        }
        public String getPurchaseDate() {
            return purchaseDate;
        }
        public void setPurchaseDate(String purchaseDate) {
            this.purchaseDate = purchaseDate;
        }
        public int getPurchaseRequired() {
            return purchaseRequired;
        }
        public void setPurchaseRequired(int purchaseRequired) {
            this.purchaseRequired = purchaseRequired;
        }
	}
}
