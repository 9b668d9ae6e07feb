/*
 * Stand-in for Google Analytics v4 (play-services-analytics), since the only served version
 * (8.4.0) is built against play-services-basement 8.x and fails at run time with basement 18.
 * Product: an enhanced ecommerce product, turned into numbered product parameters of a hit.
 */
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> params = new HashMap<>();

    private Product put(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setBrand(String brand) {
        return put("br", brand);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setVariant(String variant) {
        return put("va", variant);
    }

    public Product setPrice(double price) {
        return put("pr", Double.toString(price));
    }

    public Product setQuantity(int quantity) {
        return put("qt", Integer.toString(quantity));
    }

    public Product setCustomDimension(int index, String value) {
        return put("cd" + index, value);
    }

    /** This product's parameters under the given prefix, e.g. "&pr1" gives "&pr1id". */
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
