package com.zallera.mcom.data.favorites.model;

/**
 * One image link for a favorite item.
 */
public class Image {

    public String href;
}
