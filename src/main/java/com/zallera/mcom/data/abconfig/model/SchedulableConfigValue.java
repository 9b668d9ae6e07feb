/*
 * Config value that switches between a promo and a default value by time window.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

public class SchedulableConfigValue {
    @SerializedName("promo_value")
    public String promoValue;
    @SerializedName("default_value")
    public String defaultValue;

    @SerializedName("promo_start_time")
    public String promoStartTime;
    @SerializedName("promo_end_time")
    public String promoEndTime;

    /**
     * Unlike the other models, null start or end times are passed straight to DateUtil; only a
     * null promoValue selects defaultValue.
     */
    public String getValue() {
        return promoValue != null && DateUtil.isWithinTimeFrame(promoStartTime, promoEndTime) ? promoValue : defaultValue;
    }
}
