/*
 * Holds a code and name, with a parent field typed as Object so Gson fills it with whatever JSON
 * structure appears there.
 */
package com.zallera.mcom.data.product.model.offer;

public class Parent {
    public String code;
    public String name;
    public Object parent;
}
