/*
 * Turns a cart broadcast into a notification. It reads the message, row index and status extras;
 * row index and status default to 0 and are only logged. It then posts the message as a
 * notification that opens Cart2Activity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.zallera.mcom.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.activity.Cart2Activity;

public class CartBroadcastReceiver extends BroadcastReceiver {

	private Context mContext;

	@Override
	public void onReceive(Context context, Intent intent) {

		// Stored so that showNotification, which is called only from here, has a context.
		mContext = context;

		String message = intent.getStringExtra("message");
		int cartRowIndex = intent.getIntExtra("cartRowIndex", 0);
		int cartStatus = intent.getIntExtra("status", 0);

		L.i("status = " + cartStatus + " cartRowIndex = " + cartRowIndex + " message =" + message);

		showNotification(message);
	}

	protected void showNotification(String message) {

		NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

		CharSequence from = "ZalleRa";

		// Request code 0 and flags 0 mean an existing matching pending intent is reused.
		PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, (new Intent(mContext, Cart2Activity.class)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 0);

		String tickerText = message;

		Notification notif = new Notification(R.drawable.v2_common_logo_icon, tickerText, System.currentTimeMillis());

		notif.setLatestEventInfo(mContext, from, message, contentIntent);

		// Shares its notification id with C2DMReceiver, so a cart notice replaces a push message
		// notification and the reverse.
		nm.notify(R.string.imcoming_message_ticker_text, notif);
	}
}
