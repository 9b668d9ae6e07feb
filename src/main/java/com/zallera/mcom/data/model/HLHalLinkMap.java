/*
 * Map from HAL link relation to href, read through a custom Gson adapter. The constants name the
 * relation keys that callers look up. getLink turns a missing relation into an empty string, which
 * lets callers such as HLEvent call string methods on the result without a null check. addAll
 * merges another map into this one, and on a shared relation the incoming href replaces the
 * existing one.
 */
package com.zallera.mcom.data.model;

import com.google.gson.annotations.JsonAdapter;
import com.zallera.mcom.data.gson.typeadapter.HalLinkTypeAdapter;

import java.util.HashMap;

@JsonAdapter(HalLinkTypeAdapter.class)
public class HLHalLinkMap {

    public static final String KEY_SELF = "self";
    public static final String KEY_NEXT = "next";
    public static final String KEY_RELS_PAGE = "http://zallera.com/rels/page";
    public static final String KEY_RELS_CATALOG = "http://zallera.com/rels/catalog";
    public static final String KEY_RELS_SKUS = "http://zallera.com/rels/skus";
    public static final String KEY_PAGES_RELS_CATALOG = "http://zallera.com/rels/page/catalog";
    public static final String KEY_RELS_SIZE_CHART = "http://zallera.com/rels/size-chart";
    public static final String KEY_RELS_SEARCH = "http://zallera.com/rels/search";
    public static final String KEY_IMAGES_SIZE_CHART = "http://zallera.com/rels/images/size-chart";
    public static final String KEY_ORDER_ITEM = "http://zallera.com/rels/images/order/item";
    /**
     * HLEvent reads this key for both its square image and its derived hero image.
     */
    public static final String KEY_IMG_SQUARE = "http://zallera.com/rels/images/event-square";
    public static final String KEY_HERO_IMG_SQUARE = "http://zallera.com/rels/images/event-hero-square";
    public static final String KEY_PRODUCT_SIZE_CHART = "http://zallera.com/rels/product/size-chart";
    public static final String KEY_OFFER = "offer";
    public static final String KEY_CHECKOUT_CART = "http://zallera.com/rels/checkout/cart";
    public static final String KEY_METADATA = "metadata";
    public static final String KEY_SHOP_FEATURE_HERO = "http://zallera.com/rels/shops-feature-hero";

    // <String, String> contains Key=Link Relationship and Value= HREF
    public HashMap<String, String> links = new HashMap<>();

    /**
     * Replaces any href already stored under the same relation.
     */
    public void addLink(String rel, String href) {
        links.put(rel, href);
    }

    /**
     * Returns link's href for given relationship
     * @param rel relationship of link
     * @return HREF
     */
    public String getLink(String rel) {
        // A null map, an absent relation and a null-valued relation all give "", so the result is
        // never null.
        if (links == null || links.get(rel) == null) {
            return "";
        }
        return links.get(rel);
    }

    /**
     * Adds all links from another instance of link map
     * @param linkMap link map to add from
     */
    public void addAll(HLHalLinkMap linkMap) {
        // A null argument, or one with a null map, is ignored.
        if (linkMap != null && linkMap.links != null) {
            links.putAll(linkMap.links);
        }
    }

}
