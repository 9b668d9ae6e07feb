/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics), which no registry serves
 * here. It lets the legacy code run with no crash-reporting service: start() and the user
 * details are only kept and written to the log (tag "Crashlytics"); nothing is sent anywhere.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private static String userIdentifier;
    private static String userName;
    private static String userEmail;

    private Crashlytics() {
    }

    public static void start(Context context) {
        Log.d(TAG, "started for " + context.getPackageName());
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
        Log.d(TAG, "user identifier " + userIdentifier);
    }

    public static void setUserName(String name) {
        userName = name;
        Log.d(TAG, "user name " + userName);
    }

    public static void setUserEmail(String email) {
        userEmail = email;
        Log.d(TAG, "user email " + userEmail);
    }
}
