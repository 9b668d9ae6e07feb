/*
 * Gson model for event metadata. event_colors has no annotation, so Gson fills it from the JSON
 * key of the same name.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HLEventMetadata {
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("event_location")
    public String eventLocation;

    public ArrayList<String> event_colors;
}
