/*
 * The prices a SKU carries under each price type, and a lookup that maps a price-type name to the
 * matching SkuPrice.
 */
package com.zallera.mcom.data.product.model.offer;

public class SkuPrices {
    public static final String REGULAR = "regular";
    public static final String COMPARE_AT = "compareAt";
    public static final String PROMOTION = "promotion";
    public static final String CLEARANCE = "clearance";

    public String currentPriceType;
    public SkuPrice promotion;
    public SkuPrice compareAt;
    public SkuPrice clearance;
    public SkuPrice regular;

    /**
     * Matches currentPriceType ignoring case, so "Clearance" returns clearance; null or any
     * unmatched type falls through to compareAt, which may itself be null.
     */
    public SkuPrice getCurrentSkuPrice() {
        if (PROMOTION.equalsIgnoreCase(currentPriceType)) {
            return promotion;
        } else if (CLEARANCE.equalsIgnoreCase(currentPriceType)) {
            return clearance;
        } else if (REGULAR.equalsIgnoreCase(currentPriceType)) {
            return regular;
        } else {
            return compareAt;
        }
    }

    /**
     * Uses the same mapping for a name the caller supplies, including the compareAt fallback for
     * null or unknown names.
     */
    public SkuPrice getSkuPrice(String groupName) {
        if (PROMOTION.equalsIgnoreCase(groupName)) {
            return promotion;
        } else if (CLEARANCE.equalsIgnoreCase(groupName)) {
            return clearance;
        } else if (REGULAR.equalsIgnoreCase(groupName)) {
            return regular;
        } else {
            return compareAt;
        }
    }
}
