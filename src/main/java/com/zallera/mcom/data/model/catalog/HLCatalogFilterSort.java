/*
 * Sort orders a catalog filter can request, with recommended first.
 */
package com.zallera.mcom.data.model.catalog;

public enum HLCatalogFilterSort {
    RECOMMENDED,
    PRICE_LOW_TO_HIGH,
    PRICE_HIGH_TO_LOW
}
