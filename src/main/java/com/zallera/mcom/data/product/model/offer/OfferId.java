package com.zallera.mcom.data.product.model.offer;

/**
 * One identifier of an offer, with idType naming which kind it is.
 */
public class OfferId {
    public String id;
    public String idType;
}
