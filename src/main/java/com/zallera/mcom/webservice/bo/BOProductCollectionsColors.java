/*
 * Wraps one BOProductCollectionsColor so it can be an element of the colors list in
 * BOProductCollections.
 */
package com.zallera.mcom.webservice.bo;

public class BOProductCollectionsColors {

    private BOProductCollectionsColor color;

    public void setColor(BOProductCollectionsColor color) {
        this.color = color;
    }

    public BOProductCollectionsColor getColor() {
        return color;
    }

}
