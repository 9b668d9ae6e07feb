/*
 * Product page shipping text that shows the promo text inside its time window and the default text
 * otherwise.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

public class HLPDPShippingText {
	@SerializedName("promo_text")
	public String promoText;

	@SerializedName("default_text")
	public String defaultText;

	@SerializedName("promo_txt_start_time")
	public String promoStartTime;

	@SerializedName("promo_txt_end_time")
	public String promoEndTime;

	/**
	 * A null promo text, start time or end time selects defaultText without calling DateUtil.
	 */
	public String getShippingText() {
		return promoStartTime == null || promoEndTime == null || promoText == null ||
				!DateUtil.isWithinTimeFrame(promoStartTime, promoEndTime) ? defaultText :
				promoText;
	}
}
