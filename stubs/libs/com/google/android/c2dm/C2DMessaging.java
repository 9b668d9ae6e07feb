/*
 * Stand-in for the C2DM client library (com.google.android.c2dm), which no registry serves here
 * and whose Google service no longer exists. C2DMessaging keeps the app's registration id in the
 * SharedPreferences file "com.google.android.c2dm": C2DMBaseReceiver stores the id a registration
 * answer carries, getRegistrationId reads it back ("" until one came). register() sends the
 * registration request intent to the Google services package; with no C2DM service on the device
 * it is not sent (a warning is logged) and the id stays "".
 */
package com.google.android.c2dm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class C2DMessaging {

    static final String PREFERENCES = "com.google.android.c2dm";
    static final String KEY_REGISTRATION_ID = "dm_registration";
    static final String REQUEST_REGISTRATION_INTENT = "com.google.android.c2dm.intent.REGISTER";
    static final String GSF_PACKAGE = "com.google.android.gsf";

    private static final String TAG = "C2DMessaging";

    public static String getRegistrationId(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }

    public static void register(Context context, String senderId) {
        Intent registrationIntent = new Intent(REQUEST_REGISTRATION_INTENT);
        registrationIntent.setPackage(GSF_PACKAGE);
        registrationIntent.putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        registrationIntent.putExtra("sender", senderId);
        if (context.getPackageManager().resolveService(registrationIntent, 0) == null) {
            Log.w(TAG, "no C2DM service on this device, registration for " + senderId + " not sent");
            return;
        }
        context.startService(registrationIntent);
    }

    static void storeRegistrationId(Context context, String registrationId) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }
}
