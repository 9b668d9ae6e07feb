package com.zallera.mcom.data.product.model.offer;

/**
 * The two style identifiers an offer carries, each an OfferId.
 */
public class OfferIds {
    public OfferId nrhlStyle;
    public OfferId webStyle;
}
