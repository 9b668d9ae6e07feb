/*
 * Logging façade in which info, debug, warn and verbose calls go to callLogger, which does
 * nothing, so only the string error overloads write lines. They add Crashlytics breadcrumbs
 * prefixed with priority, tag and the caller's class, method and line. Crashlytics custom keys are
 * set through setCustomKey or by e(Throwable, tag).
 */
package com.zallera.mcom.helper;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zallera.mcom.data.api.ApiException;

public class HLLog {
    public static String DEFAULT_TAG = "Storefront";
    public static String CAUGHT_EXCEPTION = "caught_exception";
    public static String CURRENT_SCREEN_TAG = "current_screen";

    public static void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void i(String msg) {
        callLogger("i", DEFAULT_TAG, msg);
    }

    public static void i(String msg, String tag) {
        callLogger("i", tag, msg);
    }

    public static void d(String msg) {
        callLogger("d", DEFAULT_TAG, msg);
    }

    public static void d(String msg, String tag) {
        callLogger("d", tag, msg);
    }

    public static void e(Throwable throwable, String tag) {
        // PROTOCOL-kind ApiExceptions are dropped; any other throwable stores tag under the
        // caught_exception key and logs only its message, without a stack trace.
        if (throwable instanceof ApiException && ((ApiException) throwable).getKind().equals(ApiException.Kind.PROTOCOL)) return;
        FirebaseCrashlytics.getInstance().setCustomKey(CAUGHT_EXCEPTION, tag);
        FirebaseCrashlytics.getInstance().log(throwable.getMessage());

    }

    public static void e(String msg) {
        callCrashlytics(Log.ERROR, DEFAULT_TAG, msg);
        callLogger("e", DEFAULT_TAG, msg);
    }

    public static void e(String msg, String tag) {
        callCrashlytics(Log.ERROR, tag, msg);
        callLogger("e", tag, msg);
    }

    public static void w(String msg) {
        callLogger("w", DEFAULT_TAG, msg);
    }

    public static void w(String msg, String tag) {
        callLogger("w", tag, msg);
    }

    public static void v(String msg) {
        callLogger("v", DEFAULT_TAG, msg);
    }

    public static void v(String msg, String tag) {
        callLogger("v", tag, msg);
    }

    public static String getTrace(StackTraceElement[] elements, int index){
        String className = getClassName(elements, index);
        String methodName = getMethodName(elements, index);
        int lineNumber = getLineNumber(elements, index);
        // e.g. "[DeviceUtils][getUserAgent][150] "; the trailing space separates it from the
        // message.
        return "[" + className + "][" + methodName + "][" + lineNumber + "] ";
    }

    public static String getClassPackage(StackTraceElement[] elements, int index){
        return elements[index].getClassName();
    }

    public static String getClassName(StackTraceElement[] elements, int index){
        // Keeps the text after the last dot, so "com.zallera.mcom.helper.DeviceUtils" becomes
        // "DeviceUtils"; nested classes keep their "$" suffix.
        String[] className = elements[index].getClassName().split("\\.");
        return className[className.length-1];
    }

    public static String getMethodName(StackTraceElement[] elements, int index){
        return elements[index].getMethodName();
    }

    public static int getLineNumber(StackTraceElement[] elements, int index){
        return elements[index].getLineNumber();
    }

    public static void callCrashlytics(int priority, String tag, String msg) {
        // The priority prints as its number, e.g. Log.ERROR prints 6.
        FirebaseCrashlytics.getInstance().log("[" + priority + "][" + tag + "]" + getCrashlyticTrace() + msg);
    }

    public static String getCrashlyticTrace(){
        // Index 5 is a fixed depth counted from the top of the stack through this method,
        // callCrashlytics and an e overload; adding or removing a wrapper in that chain makes the
        // trace name a different frame.
        return getTrace(Thread.currentThread().getStackTrace(), 5);
    }

    public static void callLogger(String messageType, String tag, String msg) {
        // local log output is disabled
    }
}
