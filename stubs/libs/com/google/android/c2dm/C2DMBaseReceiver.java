/*
 * Stand-in for the C2DM client library (com.google.android.c2dm), which no registry serves here.
 * C2DMBaseReceiver is the IntentService that C2DM intents are delivered to: a registration answer
 * (com.google.android.c2dm.intent.REGISTRATION) stores the new registration id and calls
 * onRegistered, or calls onUnregistered / onError; a push
 * (com.google.android.c2dm.intent.RECEIVE) calls onMessage. Intents are handled one at a time on
 * the service's worker thread.
 */
package com.google.android.c2dm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class C2DMBaseReceiver extends IntentService {

    private static final String REGISTRATION_CALLBACK_INTENT = "com.google.android.c2dm.intent.REGISTRATION";
    private static final String C2DM_INTENT = "com.google.android.c2dm.intent.RECEIVE";

    /**
     * @param senderId the account the app's pushes come from (also the worker thread's name)
     */
    public C2DMBaseReceiver(String senderId) {
        super(senderId);
    }

    public abstract void onRegistered(Context context, String registrationId);

    public abstract void onUnregistered(Context context);

    public abstract void onError(Context context, String errorId);

    protected abstract void onMessage(Context context, Intent intent);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        if (REGISTRATION_CALLBACK_INTENT.equals(intent.getAction())) {
            String registrationId = intent.getStringExtra("registration_id");
            String error = intent.getStringExtra("error");
            if (intent.getStringExtra("unregistered") != null) {
                C2DMessaging.storeRegistrationId(context, "");
                onUnregistered(context);
            } else if (error != null) {
                onError(context, error);
            } else if (registrationId != null) {
                C2DMessaging.storeRegistrationId(context, registrationId);
                onRegistered(context, registrationId);
            }
        } else if (C2DM_INTENT.equals(intent.getAction())) {
            onMessage(context, intent);
        }
    }
}
