/*
 * Gson model of an event's _embedded object, holding its child events under a relation-URI key.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HLGOEventChildrenList {
    @SerializedName("http://zallera.com/rels/event/children")
    public ArrayList<HLGOEvent> children;
}
