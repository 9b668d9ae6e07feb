/*
 * Stand-in for Google Analytics v4 (play-services-analytics), since the only served version
 * (8.4.0) is built against play-services-basement 8.x and fails at run time with basement 18.
 * GoogleAnalytics: the app-wide entry point. It keeps the install's client id and the app's
 * name, id and version, and makes trackers from the tracker config XML the app ships.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.UUID;

public final class GoogleAnalytics {

    static final String TAG = "GAv4";

    private static final String PREFS_NAME = "gav4";
    private static final String PREF_CLIENT_ID = "clientId";

    private static GoogleAnalytics instance;

    private final Context context;
    private final String clientId;

    private GoogleAnalytics(Context context) {
        this.context = context;
        final SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(PREF_CLIENT_ID, null);
        if (id == null) {
            // One random id per install, kept so every hit of this install carries the same one.
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREF_CLIENT_ID, id).apply();
        }
        clientId = id;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Makes a tracker from a tracker config XML resource (string, bool and integer entries
     * named ga_*). Entries the stand-in has no use for are skipped.
     */
    public Tracker newTracker(int configResId) {
        final Tracker tracker = new Tracker();
        tracker.set("&v", "1");
        tracker.set("&cid", clientId);
        tracker.set("&aid", context.getPackageName());
        tracker.set("&an", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        try {
            tracker.set("&av", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "No package info for " + context.getPackageName(), e);
        }

        final XmlResourceParser parser = context.getResources().getXml(configResId);
        try {
            String name = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    applyConfig(tracker, name, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "Cannot read the tracker config", e);
        } finally {
            parser.close();
        }
        Log.i(TAG, "New tracker " + tracker.get("&tid") + " for client " + clientId);
        return tracker;
    }

    private static void applyConfig(Tracker tracker, String name, String value) {
        switch (name) {
            case "ga_trackingId":
                tracker.set("&tid", value);
                break;
            case "ga_sampleFrequency":
                tracker.set("&sf", value);
                break;
            case "ga_anonymizeIp":
                tracker.setAnonymizeIp(Boolean.parseBoolean(value));
                break;
            case "ga_sessionTimeout":
                tracker.setSessionTimeout(Long.parseLong(value));
                break;
            default:
                Log.d(TAG, "Tracker config " + name + " not used by the stand-in");
                break;
        }
    }
}
