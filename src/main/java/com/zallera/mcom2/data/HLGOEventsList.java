/*
 * Gson model of the root _embedded object, listing events under a relation-URI key.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLGOEventsList {  
    @SerializedName("http://zallera.com/rels/event")
    public List<HLGOEvent> event;
}
