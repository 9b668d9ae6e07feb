/*
 * Retail, sale and discount values of a style, each as a range.
 */
package com.zallera.mcom.data.model.catalog;

public class HLStylePriceRange {
    public HLPriceRange retail;
    public HLPriceRange sale;
    public HLPriceRange discount;
}
