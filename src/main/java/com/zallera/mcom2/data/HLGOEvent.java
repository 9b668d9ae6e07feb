/*
 * Gson model of one sale event; @SerializedName maps the JSON keys, dates stay as strings, and the
 * _links and _embedded objects carry the event's link URLs and its nested child events.
 * groupByStyle is false unless the JSON sets it.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLGOEvent {
    public String title;
    
    @SerializedName("id")
    public int eventId;
    
    @SerializedName("parent_id")
    public int parentId;

    @SerializedName("display_format")
    public String displayFormat;
    
    @SerializedName("start_date")
    public String startDate;
    
    @SerializedName("end_date")
    public String endDate;
    
    public String status;
    public String visibility;
    
    @SerializedName("group_by_style")
    public Boolean groupByStyle = false; 
    
    @SerializedName("tab_categories")
    public List<HLGOEventTabCategory> tab;
    
    @SerializedName("_links")
    public HLGOLinks links;

    @SerializedName("_embedded")
    public HLGOEventChildrenList childrenList;

}
