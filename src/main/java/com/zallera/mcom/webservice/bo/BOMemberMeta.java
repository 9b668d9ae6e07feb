/*
 * Holds a list of BOMemberMetaPromos wrappers by reference; it is a different type from the
 * MemberMeta that BOMember stores.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

/**
 * Member Meta Object
 *
 */
public class BOMemberMeta {

    private List<BOMemberMetaPromos> promos;

    public void setPromos( List<BOMemberMetaPromos> promos ) {
        this.promos = promos;
    }

    public List<BOMemberMetaPromos> getPromos() {
        return this.promos;
    }
}
