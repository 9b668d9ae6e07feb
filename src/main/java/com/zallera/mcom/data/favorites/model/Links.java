package com.zallera.mcom.data.favorites.model;

import java.util.List;

/**
 * Link group of an item, holding its image list.
 */
public class Links {

    public List<Image> images = null;
}
