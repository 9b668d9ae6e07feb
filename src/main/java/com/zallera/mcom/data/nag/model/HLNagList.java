/*
 * Top-level notice payload: the list under the "notice" key.
 */
package com.zallera.mcom.data.nag.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HLNagList {

    @SerializedName("notice")
    public List<HLNotice> notice;
}
