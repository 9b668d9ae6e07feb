/*
 * Gson model of an event's _links object: its own link plus links to its square image, SKUs,
 * catalog and availability, each read from a relation-URI key.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

public class HLGOLinks {
    public HLGOLinkUrl self; 

    @SerializedName("http://zallera.com/rels/images/event-square") 
    public HLGOLinkUrl eventImage;

    @SerializedName("http://zallera.com/rels/skus") 
    public HLGOLinkUrl skus;
    
    @SerializedName("http://zallera.com/rels/catalog") 
    public HLGOLinkUrl catalog;
    
    @SerializedName("http://zallera.com/rels/availability") 
    public HLGOLinkUrl catalogAvail;

}
