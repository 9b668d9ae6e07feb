/*
 * Gson model of one tab_category entry of an event, read into verticalName.
 */
package com.zallera.mcom2.data;

import com.google.gson.annotations.SerializedName;

public class HLGOEventTabCategory {
    @SerializedName("tab_category") 
    public String verticalName;
}
