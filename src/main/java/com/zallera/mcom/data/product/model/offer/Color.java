package com.zallera.mcom.data.product.model.offer;

/**
 * Colour of an offer, given as a code plus a name.
 */
public class Color {
    public String code;
    public String name;
}
