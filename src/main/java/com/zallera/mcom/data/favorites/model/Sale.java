package com.zallera.mcom.data.favorites.model;

/**
 * Low and high sale prices bounding a range.
 */
public class Sale {

    public double max;
    public double min;
}
