package com.zallera.mcom.data.product.model.offer;

/**
 * Lowest and highest price of an offer, each given as an OfferPrice.
 */
public class OfferPriceRange {
    public OfferPrice min;
    public OfferPrice max;
}
