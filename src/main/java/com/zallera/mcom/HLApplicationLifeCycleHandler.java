/*
 * Detects when the app as a whole moves to the foreground or background by counting activity
 * resumes and stops, since Android reports only per-activity events. The first resume after a
 * reset reloads the A/B config and sends an APP_FOREGROUND event. When the stop count catches up
 * with the resume count outside a configuration change, both counters are reset and an
 * APP_BACKGROUND event is sent with the cart item count and subtotal. Destroying the home activity
 * while the counters are still non-zero sends the same background event, covering exits that never
 * balanced the counters.
 */
package com.zallera.mcom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.coupon.CouponMessageService;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.home.HomeActivity;

import java.util.HashMap;

public class HLApplicationLifeCycleHandler implements Application.ActivityLifecycleCallbacks {
	private HLAnalyticsTracker tracker;
	private final HLABConfigService abService;
	private final CouponMessageService couponMessageService;

	public HLApplicationLifeCycleHandler(HLAnalyticsTracker tracker, HLABConfigService abService, CouponMessageService couponMessageService) {
		this.tracker = tracker;
		this.abService = abService;
		this.couponMessageService = couponMessageService;
	}

	/**
	 * Counts every resume since the last reset, not distinct activities; with stopped it forms the
	 * balance check: A resumes (1), B resumes (2), A stops (1), then Home pressed and B stops (2),
	 * so the counts match and the app is treated as backgrounded.
	 */
	private int resumed = 0;
	private int stopped = 0;

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {

		// Only the first resume after going to the background counts as coming to the foreground
		if (++resumed == 1) {
			// Re-create the Dagger components if they are missing
			if (HLApplication.getAppComponent() == null || HLApplication.getViewComponent() == null) {
				// Runs before loadConfig and sendEvent so the components exist before any other
				// foreground work.
				HLApplication.initDaggerComponents((HLApplication) activity.getApplication());
			}
			abService.loadConfig();
			tracker.sendEvent(HLAnalyticsTracker.EventName.APP_FOREGROUND, null);
			HLLog.w("HLAppLifeCycleHandler", activity.getLocalClassName() + "App has come to FOREGROUND");
		}
	}


	public void onActivityPaused(Activity activity) {

	}

	@Override
	public void onActivityStopped(Activity activity) {
		++stopped;
		// A rotation stops and recreates the activity, so without the isChangingConfigurations
		// check a balanced count mid-rotation would reset the counters and send a false background
		// event.
		if (resumed == stopped && !activity.isChangingConfigurations()) {
			resumed = 0;
			stopped = 0;

			// The counters are already reset here, so when no PreferenceHelper instance exists the
			// background event is skipped but the next resume still counts as a foreground.
			if(PreferenceHelper.getInstance() != null) {

				HashMap<String, String> leftOverProperties = new HashMap<>();
				leftOverProperties.put("item_count", PreferenceHelper.getInstance().getStringValue(PreferenceHelper.CART_ITEM_COUNT));
				leftOverProperties.put("cart_subtotal", PreferenceHelper.getInstance().getStringValue(PreferenceHelper.CART_SUBTOTAL));

				tracker.sendEvent(HLAnalyticsTracker.EventName.APP_BACKGROUND, leftOverProperties);

			}
			// Logged after the reset, so both counters are zero at this point.
			HLLog.w("HLAppLifeCycleHandler",
					activity.getLocalClassName()
							+ " application is being BACKGROUNDED: " + (resumed == stopped)
			);
		}
	}

	/**
	 * Fires only while resumed is non-zero, meaning onActivityStopped has not already reset the
	 * counters and sent a background event. The name check uses contains, so any activity whose
	 * local class name includes the HomeActivity simple name matches.
	 */
	public void onActivityDestroyed(final Activity activity) {
        // send foreground/background metrics only when required same way we are calling it with onActivityStopped
        if (resumed != 0 && !activity.isChangingConfigurations()
                && activity.getLocalClassName().contains(HomeActivity.class.getSimpleName())
                && PreferenceHelper.getInstance() != null) {

            HashMap<String, String> leftOverProperties = new HashMap<>();
            leftOverProperties.put("item_count", PreferenceHelper.getInstance().getStringValue(PreferenceHelper.CART_ITEM_COUNT));
            leftOverProperties.put("cart_subtotal", PreferenceHelper.getInstance().getStringValue(PreferenceHelper.CART_SUBTOTAL));

            tracker.sendEvent(HLAnalyticsTracker.EventName.APP_BACKGROUND, leftOverProperties);
            HLLog.w("HLAppLifeCycleHandler", activity.getLocalClassName()
                            + " application is manually killed."
            );
        }
	}


	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}
}
