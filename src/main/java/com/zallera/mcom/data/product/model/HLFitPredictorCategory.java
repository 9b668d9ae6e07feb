/*
 * Category of a fit prediction, given as a key string and a domain string.
 */
package com.zallera.mcom.data.product.model;

public class HLFitPredictorCategory {
    public String key;
    public String domain;
}
