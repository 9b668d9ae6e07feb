package com.zallera.android.lib.logger;

import android.util.Log;

/**
 * Log output of the library classes: each call writes one LogCat line, under the given tag or
 * DEFAULT_TAG. A null message is written as "null" (exception messages may be null).
 */
public class HLLog {
    public static final String DEFAULT_TAG = "ZalleRa";

    public static void v(String msg, String tag) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void d(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String msg, String tag) {
        write(Log.DEBUG, tag, msg);
    }

    public static void i(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String msg, String tag) {
        write(Log.INFO, tag, msg);
    }

    public static void e(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String msg, String tag) {
        write(Log.ERROR, tag, msg);
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }
}
