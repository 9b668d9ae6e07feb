/*
 * Prices of one size; as primitives, absent values read 0.0.
 */
package com.zallera.mcom.data.model.catalog;

public class HlSizePrice {
    public double retail;
    public double discount;
    public double sale;
}
