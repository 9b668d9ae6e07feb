/*
 * Package-private holder for a notification channel's id, display name, description and importance
 * level, all set once by the constructor.
 */
package com.zallera.mcom.domain.notifications;

class HLNotificationChannel {

    String channelName;
    String channelId;
    String channelDescription;

    int channelImportance;

    /**
     * The id comes before the name in the parameter list, unlike the field order.
     */
    HLNotificationChannel(String channelId, String channelName, String channelDescription, int channelImportance) {
        this.channelName = channelName;
        this.channelId = channelId;
        this.channelDescription = channelDescription;
        this.channelImportance = channelImportance;
    }
}
