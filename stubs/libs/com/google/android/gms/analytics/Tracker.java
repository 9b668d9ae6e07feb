/*
 * Stand-in for Google Analytics v4 (play-services-analytics), since the only served version
 * (8.4.0) is built against play-services-basement 8.x and fails at run time with basement 18.
 * Tracker: keeps the parameters common to every hit (tracking id, client id, app, screen name)
 * and "sends" a hit by merging them under the hit's own parameters and logging the result
 * (tag "GAv4"); nothing leaves the device.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    private boolean advertisingIdCollection;

    /** Inactivity after which the next hit starts a new session, in seconds. Negative: never. */
    private long sessionTimeoutSeconds = -1;

    private long lastHitMillis;

    Tracker() {
    }

    public void send(Map<String, String> hit) {
        final Map<String, String> merged = new TreeMap<>(params);
        merged.putAll(hit);

        final long now = System.currentTimeMillis();
        if (lastHitMillis == 0
                || (sessionTimeoutSeconds >= 0 && now - lastHitMillis > sessionTimeoutSeconds * 1000)) {
            merged.put("&sc", "start");
        }
        lastHitMillis = now;

        Log.i(GoogleAnalytics.TAG, "Hit (not sent" + (advertisingIdCollection ? ", ad id collection on" : "")
                + "): " + merged);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void setAnonymizeIp(boolean anonymize) {
        set("&aip", anonymize ? "1" : null);
    }

    public void setSessionTimeout(long seconds) {
        sessionTimeoutSeconds = seconds;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }
}
