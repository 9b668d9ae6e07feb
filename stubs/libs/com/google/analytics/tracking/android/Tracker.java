/*
 * Stand-in for Google Analytics for Android v2/v3 (com.google.analytics.tracking.android), which
 * no registry serves here. A Tracker sends hits for one tracking id; here there is no Analytics
 * service, so each hit is written to the log (tag "GAV2") with the tracking id and nothing is
 * sent anywhere.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private static final String TAG = "GAV2";

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new TreeMap<>(params);
        hit.put("&tid", trackingId);
        Log.d(TAG, "hit " + hit);
    }
}
