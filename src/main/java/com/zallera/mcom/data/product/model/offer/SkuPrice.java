/*
 * Percent-off figures and the price for one SKU price type.
 */
package com.zallera.mcom.data.product.model.offer;

public class SkuPrice {
    public int percentOffOwnership;
    public int percentOffRegular;
    public int percentOffCompareAt;
    public OfferPrice price;
}
