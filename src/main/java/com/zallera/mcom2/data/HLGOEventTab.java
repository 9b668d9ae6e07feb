/*
 * Gson model of one event tab: its name and the gender it is the default for.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

// {"name":"MEN","default_for_sex":"MEN"},
public class HLGOEventTab {
    public String name;
    @SerializedName("default_for_sex")
    public String defaultGender;
}
