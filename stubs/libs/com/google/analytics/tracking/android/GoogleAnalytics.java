/*
 * Stand-in for Google Analytics for Android v2/v3 (com.google.analytics.tracking.android), which
 * no registry serves here. GoogleAnalytics hands out one Tracker per tracking id; the default
 * tracker is the first one asked for (until then, one with no tracking id). See Tracker for what
 * sending does here.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Map<String, Tracker> trackers = new HashMap<>();
    private Tracker defaultTracker;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker getTracker(String trackingId) {
        Tracker tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new Tracker(trackingId);
            trackers.put(trackingId, tracker);
        }
        if (defaultTracker == null) {
            defaultTracker = tracker;
        }
        return tracker;
    }

    public synchronized Tracker getDefaultTracker() {
        if (defaultTracker == null) {
            defaultTracker = new Tracker(null);
        }
        return defaultTracker;
    }
}
