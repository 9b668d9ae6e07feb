/*
 * Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud), which no
 * registry serves here. PushMessageManager keeps the device's push token (sent nowhere: there is
 * no Marketing Cloud service here) and logs the Marketing Cloud pushes it is handed. A push is a
 * Marketing Cloud push when its data carries _sid=SFMC.
 */
package com.salesforce.marketingcloud.messages.push;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {

    private static final String TAG = "MarketingCloudSdk";

    private String pushToken;

    public PushMessageManager() {
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public void setPushToken(String token) {
        this.pushToken = token;
        Log.d(TAG, "push token set: " + token);
    }

    /**
     * @return whether the message was a Marketing Cloud push
     */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) {
            return false;
        }
        Log.i(TAG, "push received for token " + pushToken + ": " + message.getData());
        return true;
    }
}
