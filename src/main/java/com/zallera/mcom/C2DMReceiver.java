/*
 * Handles C2DM push callbacks. Registration, unregistration and errors are only logged. Each
 * incoming message is shown as a vibrating status-bar notification; tapping it opens Main2Activity
 * with a clicked flag and the message text as extras.
 */
package com.zallera.mcom;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.c2dm.C2DMBaseReceiver;
import com.zallera.mcom2.activity.Main2Activity;

public class C2DMReceiver extends C2DMBaseReceiver {

	public final static String INTENT_EXTRA_NOTIFICATION_CLICKED = "notification_clicked";
	public final static String INTENT_EXTRA_NOTIFICATION_MESSAGE = "notification_message";

	public C2DMReceiver() {
		// Hands the sender account to the base receiver.
		super("push.sender@mail.example");
	}

	@Override
	public void onRegistered(Context context, String registrationId) {
		L.v("registrationId: " + registrationId, "C2DM");
	}

	@Override
	public void onUnregistered(Context context) {
		L.w("un registered !!!", "C2DM");
	}

	@Override
	public void onError(Context context, String errorId) {
		L.e("errorId: " + errorId, "C2DM");
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// Assumes the intent has extras; accountName is only used in the log line.
		String accountName = intent.getExtras().getString("mobile.zallera");
		String message = intent.getExtras().getString("message");

		L.w("[onMessage] called. accountName: " + accountName + " message: " + message, "C2DM");

		showNotification(message, intent);
	}

	protected void showNotification(String message, Intent intent) {
		L.v("", "C2DM");

		NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		CharSequence from = "ZalleRa";

		Intent notificationIntent = new Intent(this, Main2Activity.class);
		notificationIntent.putExtra(INTENT_EXTRA_NOTIFICATION_CLICKED, true);
		Bundle bundle = intent.getExtras();

		if (bundle != null) {
			notificationIntent.putExtra(INTENT_EXTRA_NOTIFICATION_MESSAGE, bundle.getString("message"));
		}

		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites its
		// extras, so tapping any of these notifications delivers the latest message.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		String tickerText = message;

		Notification notif = new Notification(R.drawable.v2_common_logo_icon, tickerText, System.currentTimeMillis());

		notif.setLatestEventInfo(this, from, message, contentIntent);

		// Android reads this as alternating off and on times in ms: wait 100, vibrate 250, wait
		// 100, vibrate 500.
		long[] vibrate = { 100, 250, 100, 500 };
		notif.vibrate = vibrate;

		// Uses a fixed id, so each new message replaces the previous notification.
		// CartBroadcastReceiver posts with the same id, so the two also replace each other.
		nm.notify(R.string.imcoming_message_ticker_text, notif);
	}
}
