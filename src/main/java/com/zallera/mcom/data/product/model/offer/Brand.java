/*
 * Brand of an offer: numeric id, name and a threshold quantity.
 */
package com.zallera.mcom.data.product.model.offer;

public class Brand {
    public int id;
    public String name;
    public int thresholdQuantity;
}
