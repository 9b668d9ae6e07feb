package com.zallera.mcom.data.favorites.model;

/**
 * Single sale price of one size.
 */
public class Price_ {

    public double sale;
}
