package com.zallera.mcom.data.favorites.model;

/**
 * Item-level price holding a sale price range.
 */
public class Price {

    public Sale sale;
}
