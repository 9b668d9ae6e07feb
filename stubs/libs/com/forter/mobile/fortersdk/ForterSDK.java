/*
 * Stand-in for the Forter fraud-prevention SDK (com.forter.mobile.fortersdk), which no registry
 * serves here. It lets the app's tracker run with no Forter service behind it: init() keeps the
 * site and device ids, and each action, navigation and activity change it is told of is written
 * to the log (tag "ForterSDK") with those ids; nothing is sent anywhere.
 */
package com.forter.mobile.fortersdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.forter.mobile.fortersdk.models.NavigationType;
import com.forter.mobile.fortersdk.models.TrackType;

public class ForterSDK {

    private static final String TAG = "ForterSDK";
    private static final ForterSDK INSTANCE = new ForterSDK();

    private String siteId;
    private String deviceId;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            log("activity created " + activity.getClass().getSimpleName());
        }

        @Override public void onActivityStarted(Activity activity) {
        }

        @Override public void onActivityResumed(Activity activity) {
            log("activity resumed " + activity.getClass().getSimpleName());
        }

        @Override public void onActivityPaused(Activity activity) {
        }

        @Override public void onActivityStopped(Activity activity) {
        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override public void onActivityDestroyed(Activity activity) {
        }
    };

    private ForterSDK() {
    }

    public static ForterSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String siteId, String deviceId) {
        this.siteId = siteId;
        this.deviceId = deviceId;
        log("init for " + application.getPackageName());
    }

    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public void trackAction(TrackType type) {
        log("action " + type);
    }

    public void trackAction(TrackType type, String value) {
        log("action " + type + " " + value);
    }

    public void trackNavigation(NavigationType type, String screenName) {
        log("navigation " + type + " " + screenName);
    }

    private void log(String message) {
        Log.d(TAG, "[site " + siteId + ", device " + deviceId + "] " + message);
    }
}
