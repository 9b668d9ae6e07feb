/*
 * Holds the event list that Gson reads from the embedded events relation key.
 */
package com.zallera.mcom.data.hlevent.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLEmbeddedEvents {

    @SerializedName("http://zallera.com/rels/events")
    public List<HLEvent> events;

}
