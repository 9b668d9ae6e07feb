/*
 * Holds the address of a product's size chart as a single string.
 */
package com.zallera.mcom.data.product.model.offer;

public class SizeChart {
    public String url;
}
