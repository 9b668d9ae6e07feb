/*
 * Order history header message with links and a time window that isValid checks.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

public class OrderHistoryHeaderMessage {
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;
    @SerializedName("message")
    public String message;
    @SerializedName("rk_link_to_load")
    public String rkLinkToLoad;
    @SerializedName("hl_link_to_load")
    public String hlLinkToLoad;

    /**
     * Reports only whether now falls within startTime and endTime; the message and links are not
     * checked.
     */
    public boolean isValid() {
        return DateUtil.isWithinTimeFrame(startTime, endTime);

    }
}
