/*
 * Wraps one BOMemberMetaPromo; BOMemberMeta keeps a list of these, reached as
 * getPromos().get(i).getPromo().
 */
package com.zallera.mcom.webservice.bo;

/**
 * Member Meta Promos Object
 *
 */
public class BOMemberMetaPromos {

    private BOMemberMetaPromo promo;

    public void setPromo( BOMemberMetaPromo promo ) {
        this.promo = promo;
    }

    public BOMemberMetaPromo getPromo() {
        return this.promo;
    }
}
