/*
 * Gift shop image setting that returns the promo image only while its start and end times contain
 * now.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

public class HLGiftShopPromo {
	@SerializedName("promo_image_path")
	public String promoImagePath;

	@SerializedName("default_image_path")
	public String defaultImage;

	@SerializedName("promo_img_start_time")
	public String promoStartTime;

	@SerializedName("promo_img_end_time")
	public String promoEndTime;

	/**
	 * Any missing promo image, start time or end time falls back to defaultImage, which may itself
	 * be null.
	 */
	public String getImagePath() {
		return promoStartTime == null || promoEndTime == null || promoImagePath == null ||
				!DateUtil.isWithinTimeFrame(promoStartTime, promoEndTime) ? defaultImage :
				promoImagePath;
	}
}
