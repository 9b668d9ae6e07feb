/*
 * One notice as parsed from JSON: title, message, version and frequency strings, a cancelable
 * flag, an id under "message_id", and two buttons under snake_case keys.
 */
package com.zallera.mcom.data.nag.model;

import com.google.gson.annotations.SerializedName;

public class HLNotice {
    public String title;
    public String message;
    public String version;
    public String frequency;
    public boolean cancelable;

    @SerializedName("message_id")
    public String messageId;

    @SerializedName("positive_button")
    public HLNoticeButton positiveButton;

    @SerializedName("negative_button")
    public HLNoticeButton negativeButton;
}
