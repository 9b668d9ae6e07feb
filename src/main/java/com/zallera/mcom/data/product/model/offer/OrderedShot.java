/*
 * Describes one image shot in a color carousel; the shot named "swatch" becomes the color swatch
 * and the others become product images.
 */
package com.zallera.mcom.data.product.model.offer;

public class OrderedShot {
    public String url;
    public String name;
    public String format;


}
