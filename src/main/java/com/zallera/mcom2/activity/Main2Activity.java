/*
 * Startup screen that prepares app-wide state and then hands off to EventActivity. onCreate tags
 * crash reports with the stored member, evicts the cached events response, then runs notification
 * cleanup, C2DM registration, a silent login check and device-id setup in that order. Each path
 * through silentLogin ends in gotoEvent, which starts EventActivity and finishes this activity.
 * When no credentials are stored, gotoEvent runs synchronously, but initPreferences still executes
 * afterwards because finish does not stop onCreate.
 */
package com.zallera.mcom2.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Menu;

import com.crashlytics.android.Crashlytics;
import com.google.android.c2dm.C2DMessaging;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.request.HLError;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.PreferenceHelper2;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

public class Main2Activity extends BaseActivity {

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items; returning true still lets the empty menu be displayed.
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Member member = PreferenceHelper2.getInstance().getMember();
		// No member is stored before the first login; crash reports then carry no user details.
		if (member != null) {
			Crashlytics.setUserIdentifier(member.memberId);
			Crashlytics.setUserName(member.firstName + " " + member.lastName);
			Crashlytics.setUserEmail(member.email);
		}
		// Remove the cached events list so it is not reused as stale data.
		HLApiClient.getInstance().getRequestQueue().getCache().remove("https://www.zallera.com/v4/events");
		
		setContentView(R.layout.main);
		notificationHandling();
		deviceRegistration();
		silentLogin();
		initPreferences();
	}

	/**
	 * Handle information coming from notification and cancel notification alert for system bar.
	 */
	private void notificationHandling() {
		L.v();
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels the notification that was posted under this string resource's id, clearing the
		// status-bar alert once the app opens.
		mNotificationManager.cancel(R.string.imcoming_message_ticker_text);
		
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("notification_clicked") && extras.containsKey("notification_message")) {
				extras.getString("notification_message");
			}
		}
	}

	// ----- Device Registration - C2DM ------
	/**
	 * Registers with C2DM if no registration id is stored yet.
	 */
	private void deviceRegistration() {
		L.v();
		// start c2dm registration
		final String regId = C2DMessaging.getRegistrationId(this);
		// Registers only when no id is stored, so later launches just log the existing id.
		if (TextUtils.isEmpty(regId)) {
			L.v("registering C2DM.", "C2DM");
			C2DMessaging.register(this, "sender@mail.example");
		} else {
			L.d("regId: " + regId, "C2DM");
		}
	}

	private void silentLogin() {
		L.v();
		String id = PreferenceHelper2.getInstance().getMemberUsername();
		String password = PreferenceHelper2.getInstance().getMemberPassword();
		// Both stored credentials are required before asking for a session check. The check never
		// blocks startup: success and error both continue to the event screen, and errors are only
		// logged.
		if (TextUtils.isEmpty(id) || TextUtils.isEmpty(password)) {
			gotoEvent();
		} else {
			MemberServiceLayer.getInstance().hasValidSession(
				new HLApiTask.OnTaskSuccessListener<Member>() {
					@Override
					public void onComplete(Member member) {
						gotoEvent();
					}
				}, 
				new HLApiTask.OnTaskErrorListener() {
					@Override
					public void onError(HLError error) {
						L.e(error.hlErrorMessage);
						gotoEvent();
					}
				});
		}
	}

	/**
	 * Launches eventActivity
	 */
	 public void gotoEvent() {   	
		 Intent i = new Intent(this, EventActivity.class);
		 // SINGLE_TOP reuses an EventActivity that is already on top of the stack instead of
		 // creating a second one.
		 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP); 
		 startActivity(i);
		 // Finishing removes this startup screen, so Back from the event screen does not return
		 // here.
		 finish();
	 }
	 
	 private void initPreferences() {
		 L.v();
		 // initialize the deviceId if it does not exist
		 if (!PreferenceHelper2.getInstance().isExist ("device_id")) {
	       TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
				 String s = tManager.getDeviceId();
				 L.d("device id: " + s);
				 PreferenceHelper2.getInstance().setDeviceId (s);
		 }
	 }
}
