/*
 * Product-level pricing: currentPriceType names which price applies, next to the regular,
 * clearance, promotion and compareAt prices and the total percent-off ranges. OfferProduct reads
 * it as a fallback and getPriceType overwrites currentPriceType.
 */
package com.zallera.mcom.data.product.model.offer;

public class Price {
    public String currentPriceType;
    public PriceType regular;
    public PercentOff totalPercentOffOwnership;
    public PercentOff totalPercentOffRegular;
    public PercentOff totalPercentOffCompareAt;
    public PriceType clearance;
    public PriceType promotion;
    public PriceType compareAt;
}
