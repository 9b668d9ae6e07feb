/*
 * Home banner settings with a promo and a regular variant of its text, image and click URL, each
 * chosen by one shared promo time window.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

public class HLHomeBanner {
	@SerializedName("promo_banner_text")
	public String promoBannerText;
	@SerializedName("promo_banner_image_url")
	public String promoBannerImageUrl;
	@SerializedName("promo_banner_url_to_load")
	public String promoUrlToLoad;

	@SerializedName("banner_text")
	public String bannerText;
	@SerializedName("banner_image_url")
	public String bannerImageUrl;
	@SerializedName("url_to_load_on_click")
	public String urlToLoad;

	@SerializedName("promo_banner_text_start_time")
	public String promoStartTime;

	@SerializedName("promo_banner_text_end_time")
	public String promoEndTime;

	public String getBannerText() {
		return isPromoTime(promoBannerText) ? promoBannerText : bannerText;
	}

	public String getBannerImageUrl() {
		return isPromoTime(promoBannerImageUrl) ? promoBannerImageUrl : bannerImageUrl;
	}

	public String getBannerUrlToLoad() {
		return isPromoTime(promoUrlToLoad) ? promoUrlToLoad : urlToLoad;
	}

	/**
	 * Each getter passes its own promo value, so the fields fall back independently: inside the
	 * window with promoBannerText set but promoBannerImageUrl null, the promo text shows with the
	 * regular image.
	 */
	private boolean isPromoTime(String promoValue) {
		return promoStartTime != null && promoEndTime != null && promoValue != null &&
				DateUtil.isWithinTimeFrame(promoStartTime, promoEndTime);
	}
}
