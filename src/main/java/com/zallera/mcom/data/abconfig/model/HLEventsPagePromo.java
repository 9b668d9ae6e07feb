/*
 * Promo cell for the events page that picks today's dated promo, or builds a fallback from default
 * URLs when no dated entry applies.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.helper.DateUtil;

import java.util.List;

public class HLEventsPagePromo {
	@SerializedName("cell_index")
	public String index = "";
	@SerializedName("default_deeplink_url")
	public String defaultDeeplinkUrl = null;
	@SerializedName("default_promo_img_url")
	public String defaultPromoUrl = null;
	public List<CtrPromo> ctr_dates;

	/**
	 * Returns the first entry, in list order, whose window contains now; later overlapping entries
	 * are ignored.
	 */
	public CtrPromo getTodayCtrPromo() {
		if (ctr_dates == null || ctr_dates.isEmpty()) {
			return defaultCtrPromo();
		}
		CtrPromo currentPromo = null;
		for (CtrPromo ctrDate : ctr_dates) {
			if (DateUtil.isWithinTimeFrame(ctrDate.start_date, ctrDate.end_date)) {
				currentPromo = ctrDate;
				break;
			}
		}
		return currentPromo != null ? currentPromo : defaultCtrPromo();
	}

	/**
	 * The fallback has no dates; each null default URL is replaced by a fixed URL, so the result
	 * always has a deeplink and an image.
	 */
	private CtrPromo defaultCtrPromo() {
		CtrPromo defaultPromo = new CtrPromo();
		defaultPromo.deeplink_url = defaultDeeplinkUrl != null ? defaultDeeplinkUrl : "https://www.store.example/home";
		defaultPromo.promo_img_url = defaultPromoUrl != null ? defaultPromoUrl : "https://cdn.example/mobile-apps/images/android_promo_default.png";
		return defaultPromo;
	}
}
