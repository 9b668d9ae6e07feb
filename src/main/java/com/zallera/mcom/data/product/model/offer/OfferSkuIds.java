/*
 * Groups the identifiers of one sku; OfferProduct parses the rmsSku id as an integer inventory id.
 */
package com.zallera.mcom.data.product.model.offer;

public class OfferSkuIds {
    public OfferId rmsSku;
    public OfferId epmSku;
    public OfferId upc;
    public OfferId webSku;
}
