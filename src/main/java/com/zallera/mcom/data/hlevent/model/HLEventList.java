package com.zallera.mcom.data.hlevent.model;

import com.google.gson.annotations.SerializedName;

/**
 * List of Classes representing HAL+JSON Schema
 */

public class HLEventList {

    /**
     * This holds the HAL "_embedded" block wrapping the event list.
     */
    @SerializedName("_embedded")
    public HLEmbeddedEvents embedded;

}
