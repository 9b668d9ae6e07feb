/*
 * Each public overload fixes one android.util.Log priority and passes to log(), which puts
 * getTrace() in front of the message and writes it with Log.println. The one-argument forms use
 * DEFAULT_TAG, and the two-argument forms take the tag after the message.
 */
package com.zallera.mcom;

import android.util.Log;

/**
 * Logger of the legacy classes. Every line starts with the caller's class, method and line, so
 * the no-argument forms just mark that the caller's method was entered.
 */
public class L {
    public static final String DEFAULT_TAG = "ZalleRa";

    public static void i() {
        log(Log.INFO, DEFAULT_TAG, "");
    }

    public static void i(String msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    /**
     * The tag comes after the message, the reverse of android.util.Log's own order.
     */
    public static void i(String msg, String tag) {
        log(Log.INFO, tag, msg);
    }

    public static void v() {
        log(Log.VERBOSE, DEFAULT_TAG, "");
    }

    public static void v(String msg) {
        log(Log.VERBOSE, DEFAULT_TAG, msg);
    }

    public static void v(String msg, String tag) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(String msg) {
        log(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void d(String msg, String tag) {
        log(Log.DEBUG, tag, msg);
    }

    public static void w(String msg) {
        log(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void w(String msg, String tag) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String msg, String tag) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, getTrace() + msg);
    }

    /**
     * "[Class][method][line] " of the first frame outside Thread and this class.
     */
    private static String getTrace() {
        // The array starts with runtime and Thread frames, then log, getTrace and the public
        // overload; skipping them leaves the caller as the first kept frame.
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            String className = element.getClassName();
            if (className.equals(Thread.class.getName()) || className.equals(L.class.getName())
                    || className.startsWith("dalvik.")) {
                continue;
            }
            // Keeps the simple name, so com.zallera.mcom.ui.Foo gives Foo, while a nested class
            // keeps its suffix, as in Outer$Inner.
            String[] parts = className.split("\\.");
            return "[" + parts[parts.length - 1] + "][" + element.getMethodName() + "][" + element.getLineNumber() + "] ";
        }
        // Reached only when every frame was skipped; the message then goes out with no prefix.
        return "";
    }
}
