/*
 * Stand-in for Google Analytics for Android v2/v3 (com.google.analytics.tracking.android), which
 * no registry serves here. MapBuilder builds one hit as a map of Measurement Protocol parameters
 * ("&t" hit type, "&ec" event category, "&ti" transaction id, ...), which Tracker.send takes.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

    private final Map<String, String> map = new HashMap<>();

    private MapBuilder() {
    }

    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    /**
     * @param value the event's value, or null for none
     */
    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder()
                .set("&t", "event")
                .set("&ec", category)
                .set("&ea", action)
                .set("&el", label)
                .set("&ev", value != null ? String.valueOf(value) : null);
    }

    public static MapBuilder createTransaction(String transactionId, String affiliation, Double revenue, Double tax,
                                               Double shipping, String currencyCode) {
        return new MapBuilder()
                .set("&t", "transaction")
                .set("&ti", transactionId)
                .set("&ta", affiliation)
                .set("&tr", revenue != null ? String.valueOf(revenue) : null)
                .set("&tt", tax != null ? String.valueOf(tax) : null)
                .set("&ts", shipping != null ? String.valueOf(shipping) : null)
                .set("&cu", currencyCode);
    }

    /**
     * Sets a parameter; a null value removes it.
     */
    public MapBuilder set(String key, String value) {
        if (value != null) {
            map.put(key, value);
        } else {
            map.remove(key);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(map);
    }
}
