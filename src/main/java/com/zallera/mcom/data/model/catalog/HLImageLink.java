/*
 * Image links for one color of a style, keyed by relation name: hero, thumbnail and zoom images
 * come as lists of URLs, while the swatch and self links are single.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLImageLink {
    @SerializedName("http://zallera.com/rels/images/style/hero")
    public List<HLGOLinkUrl> heroImageList;

    @SerializedName("http://zallera.com/rels/images/style/thumbnail")
    public List<HLGOLinkUrl> thmbnailImageList;

    @SerializedName("http://zallera.com/rels/images/style/zoom")
    public List<HLGOLinkUrl> zoomImageList;

    @SerializedName("http://zallera.com/rels/images/swatch")
    public HLGOLinkUrl swatch;

    public HLGOLinkUrl self;
}
