/*
 * Wraps one BOProductCollectionsImage so it can be an element of the images list in
 * BOProductCollections.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductCollectionsImages {

    private BOProductCollectionsImage image;

    public void setImage(BOProductCollectionsImage image) {
        this.image = image;
    }

    public BOProductCollectionsImage getImage() {
        return image;
    }

}
