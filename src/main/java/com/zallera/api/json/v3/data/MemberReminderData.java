package com.zallera.api.json.v3.data;

/**
 * Holds the MemberReminder of a v3/member/{id}/reminder reply; null when the key is absent.
 */
public class MemberReminderData {

    private MemberReminder reminder;
}
