/*
 * Promo code modal settings with texts, button links and a start and end time window.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

public class HLPromoCodeConfig {
    public String code;
    public String imageUrl;
    public String checkoutPromoTitle;
    public String checkoutPromoSubtitle;
    public String mainPagePromoTitle;
    public String mainPagePromoSubtitle;
    public String confirmBtnText;
    public String confirmBtnLink;
    public String dismissBtnText;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;

    /**
     * Validity depends only on the time window, not on whether code or any text is set.
     */
    public boolean isValid() {
        return DateUtil.isWithinTimeFrame(startTime, endTime);
    }
}
