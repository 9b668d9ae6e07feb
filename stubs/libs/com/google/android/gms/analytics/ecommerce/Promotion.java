/*
 * Stand-in for Google Analytics v4 (play-services-analytics), since the only served version
 * (8.4.0) is built against play-services-basement 8.x and fails at run time with basement 18.
 * Promotion: an internal promotion (banner) shown or clicked, turned into numbered promotion
 * parameters of a hit.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {

    private final Map<String, String> params = new HashMap<>();

    private Promotion put(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Promotion setName(String name) {
        return put("nm", name);
    }

    public Promotion setPosition(String position) {
        return put("ps", position);
    }

    /** This promotion's parameters under the given prefix, e.g. "&promo1" gives "&promo1nm". */
    public Map<String, String> toHitParams(String prefix) {
        final Map<String, String> hit = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            hit.put(prefix + entry.getKey(), entry.getValue());
        }
        return hit;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
