/*
 * Gson model of an image entry's link block. The swatch, thumbnail, hero and zoom images each come
 * from the link-relation key in their annotation, while self maps by its field name.
 */
package com.zallera.api.data;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom2.data.HLGOLinkUrl;

import java.util.List;

public class HLImageLink {

    @SerializedName("http://zallera.com/rels/images/swatch")
    public HLGOLinkUrl swatch;

    @SerializedName("http://zallera.com/rels/images/style/thumbnail")
    public List<HLGOLinkUrl> thmbnailImageList;

    @SerializedName("http://zallera.com/rels/images/style/hero")
    public List<HLGOLinkUrl> heroImageList;

    @SerializedName("http://zallera.com/rels/images/style/zoom")
    public List<HLGOLinkUrl> zoomImageList;

    public HLGOLinkUrl self;
}
