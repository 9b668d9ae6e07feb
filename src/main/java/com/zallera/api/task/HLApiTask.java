package com.zallera.api.task;

import com.zallera.api.request.HLError;
import com.zallera.mcom2.DeviceUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the Volley tasks: request tags for RequestQueue.cancelAll, the common request headers and
 * the listener types the service layers pass results through.
 */
public class HLApiTask {

    public static final String TAG_MEMBERS_API = "members_api";
    public static final String TAG_EVENTS_API = "events_api";
    public static final String TAG_EVENT_IMAGE = "event_image";
    public static final String TAG_IMAGE = "image";

    public interface OnTaskSuccessListener<T> {
        void onComplete(T response);
    }

    public interface OnTaskErrorListener {
        void onError(HLError error);
    }

    /**
     * A new map per call, so a request may add its own entries.
     */
    protected Map<String, String> requestHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("User-Agent", DeviceUtils2.getInstance().getUserAgent());
        return headers;
    }

    /**
     * The current time in milliseconds, as text, to make each URL or body differ from the last.
     */
    protected String cacheBuster() {
        return String.valueOf(System.currentTimeMillis());
    }
}
