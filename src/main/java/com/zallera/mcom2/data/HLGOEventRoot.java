/*
 * Top-level Gson model of the events response; its _embedded object holds the event list.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

public class HLGOEventRoot {
    @SerializedName("_embedded")
    public HLGOEventsList eventsList;
}
