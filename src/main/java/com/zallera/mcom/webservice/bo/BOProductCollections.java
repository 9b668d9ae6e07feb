/*
 * Groups a product's colors, sizes and images as three independent lists of wrapper objects, each
 * wrapping one entry, so reading an entry takes two steps, such as getColors and then getColor.
 * The lists are null until set, and nothing keeps their lengths or order aligned.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOProductCollections {

    private List<BOProductCollectionsColors> colors;
    private List<BOProductCollectionsSizes> sizes;
    private List<BOProductCollectionsImages> images;

    public List<BOProductCollectionsColors> getColors() {
        return colors;
    }

    public void setColors(List<BOProductCollectionsColors> colors) {
        this.colors = colors;
    }

    public List<BOProductCollectionsSizes> getSizes() {
        return sizes;
    }

    public void setSizes(List<BOProductCollectionsSizes> sizes) {
        this.sizes = sizes;
    }

    public List<BOProductCollectionsImages> getImages() {
        return images;
    }

    public void setImages(List<BOProductCollectionsImages> images) {
        this.images = images;
    }

}
