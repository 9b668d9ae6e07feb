/*
 * Holds the integer lower and upper bounds of a percent-off range.
 */
package com.zallera.mcom.data.product.model.offer;

public class PercentOff {
    public int min;
    public int max;
}
