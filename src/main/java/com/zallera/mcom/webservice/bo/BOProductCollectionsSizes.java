/*
 * Wraps one BOProductCollectionsSize as an element of the sizes list in BOProductCollections.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductCollectionsSizes {

    private BOProductCollectionsSize size;

    public void setSize(BOProductCollectionsSize size) {
        this.size = size;
    }

    public BOProductCollectionsSize getSize() {
        return size;
    }

}
