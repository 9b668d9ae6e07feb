/*
 * Links of an event or catalog entry: a self link plus links keyed by relation name for the event
 * image, catalog, availability and SKUs, each holding one URL.
 */
package com.zallera.mcom.data.model.catalog;

import com.google.gson.annotations.SerializedName;

public class HLGOLinks {

    public HLGOLinkUrl self;

    @SerializedName("http://zallera.com/rels/images/event-square")
    public HLGOLinkUrl eventImage;

    @SerializedName("http://zallera.com/rels/catalog")
    public HLGOLinkUrl catalog;

    @SerializedName("http://zallera.com/rels/availability")
    public HLGOLinkUrl catalogAvail;

    @SerializedName("http://zallera.com/rels/skus")
    public HLGOLinkUrl skus;

}
