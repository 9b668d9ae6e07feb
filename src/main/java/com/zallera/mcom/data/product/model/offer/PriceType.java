/*
 * Price data for an offer: three percent-off figures and a price range.
 */
package com.zallera.mcom.data.product.model.offer;

public class PriceType {
    public PercentOff percentOffOwnership;
    public PercentOff percentOffRegular;
    public PercentOff percentOffCompareAt;
    public OfferPriceRange price;
}
