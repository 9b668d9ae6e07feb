/*
 * Wraps a single BOProductCollectionsImageSize under a size property, which is returned as null
 * until setSize stores one.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductCollectionsImageSizes {

    private BOProductCollectionsImageSize size;

    public void setSize(BOProductCollectionsImageSize size) {
        this.size = size;
    }

    public BOProductCollectionsImageSize getSize() {
        return size;
    }

}
