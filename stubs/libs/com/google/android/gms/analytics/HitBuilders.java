/*
 * Stand-in for Google Analytics v4 (play-services-analytics), since the only served version
 * (8.4.0) is built against play-services-basement 8.x and fails at run time with basement 18.
 * HitBuilders: builds event and screen view hits into their Measurement Protocol parameter maps
 * (custom dimensions, campaign parameters, enhanced ecommerce products, action and promotions).
 */
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only EventBuilder and ScreenViewBuilder are imitated here, while the library's HitBuilders also
 * has timing, exception and social builders, among others.
 */
public class HitBuilders {

    /**
     * Unlike the library's HitBuilder, this one has no get, setAll, setCustomMetric,
     * setNewSession, setNonInteraction or addImpression, so a built hit never carries impressions
     * or a session flag.
     */
    public static class HitBuilder<T extends HitBuilder> {

        private final Map<String, String> params = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private ProductAction productAction;

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public final T set(String key, String value) {
            if (value == null) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
            return self();
        }

        protected T setHitType(String hitType) {
            return set("&t", hitType);
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        /** Takes the utm_* campaign parameters and gclid of the url's query. */
        public T setCampaignParamsFromUrl(String url) {
            if (url == null || url.isEmpty()) {
                return self();
            }
            String query = url.contains("?") ? url.substring(url.indexOf('?') + 1) : url;
            if (query.contains("#")) {
                query = query.substring(0, query.indexOf('#'));
            }
            for (String pair : query.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq <= 0) {
                    continue;
                }
                final String key = campaignKey(pair.substring(0, eq));
                if (key != null) {
                    set(key, decode(pair.substring(eq + 1)));
                }
            }
            return self();
        }

        private static String campaignKey(String urlParam) {
            switch (urlParam) {
                case "utm_id":
                    return "&ci";
                case "utm_source":
                    return "&cs";
                case "utm_medium":
                    return "&cm";
                case "utm_campaign":
                    return "&cn";
                case "utm_term":
                    return "&ck";
                case "utm_content":
                    return "&cc";
                case "gclid":
                    return "&gclid";
                default:
                    return null;
            }
        }

        private static String decode(String value) {
            try {
                return URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return value;
            }
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return self();
        }

        public T addProduct(Product product) {
            products.add(product);
            return self();
        }

        public T addPromotion(Promotion promotion) {
            promotions.add(promotion);
            return self();
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        /** The hit's parameters, with products and promotions numbered from 1 in the order added. */
        public Map<String, String> build() {
            final Map<String, String> hit = new HashMap<>(params);
            if (productAction != null) {
                hit.putAll(productAction.build());
            }
            for (int i = 0; i < products.size(); i++) {
                hit.putAll(products.get(i).toHitParams("&pr" + (i + 1)));
            }
            for (int i = 0; i < promotions.size(); i++) {
                hit.putAll(promotions.get(i).toHitParams("&promo" + (i + 1)));
            }
            return hit;
        }
    }

    /**
     * The library's EventBuilder also has a constructor that takes the category and action, but
     * this stub offers only the empty one.
     */
    public static class EventBuilder extends HitBuilder<EventBuilder> {

        public EventBuilder() {
            setHitType("event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {

        public ScreenViewBuilder() {
            setHitType("screenview");
        }
    }
}
