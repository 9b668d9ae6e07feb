/*
 * Deserialized A/B config with scheduled banners, promos, copy, flags and variant ranges. Each
 * variant maps a name to an allow range that variantBucket compares against the bucketId set
 * through updateBucketId.
 */
package com.zallera.mcom.data.abconfig.model;

import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.domain.coupon.HLCouponMessage;

import java.util.HashMap;
import java.util.List;

public class HLABConfig {
	@SerializedName("catalog_ship_time")
    public String catalogShipTime = "";
    @SerializedName("nike_message")
    public String nikeMessage;

	@SerializedName("catalog_ship_time_fullfillment")
	public String catalogShipTimeFullfillment = "";
	
	@SerializedName("home_screen_banner")
	public HLHomeBanner banner;

	@SerializedName("hl_only_home_screen_banner")
	public HLHomeBanner hlHomeBanner;

	@SerializedName("gift_shops_promo")
	public HLGiftShopPromo giftShopPromo;

	public HLEventsPagePromo events_page_promo;

	@SerializedName("order_history_header_message")
	public OrderHistoryHeaderMessage orderHistoryHeaderMessage;

	@SerializedName("pdp_shipping_text")
	public HLPDPShippingText pdpShippingText;

	@SerializedName("search_experiment")
	public String searchExperiment;

	public boolean forcePhoneForShippingAddress;
	public boolean pdpExtraNameCopy;
	public boolean isEnableAuthN;
	public boolean isOfferApiRollOutDone;
	public boolean isIncludeUrlPages;
	@SerializedName("free_shipping_text")
	public String freeShippingText;

	@SerializedName("shipping_return_policy_url")
	public SchedulableConfigValue shippingReturnPolicyUrl;

	public HLCouponMessage in_store_coupon;

    /**
     * Stays 0 until updateBucketId is called, so variantBucket should run only after the id is
     * set.
     */
    private long bucketId;

	public void updateBucketId(long bucketId) {
        this.bucketId = bucketId;
	}

	public ForceUpdateAnimation forceUpdateAnimation;

	@SerializedName("ccpa_start_date")
    public String ccpaStartDate;

	@SerializedName("genius-deal-2.0")
	public List<HLCouponMessage> geniusDeal2;

	@SerializedName("promo-code-config")
	public HLPromoCodeConfig hlPromoCodeConfig;

	public HLSunsetPromo hlSunsetPromoArray;
	public HLPromoCodeConfig hlSunsetPromo;
	/**
	 * Bucket a variant resolves to.
	 * If the variant is not present, the caller's default is used.
	 */
	public enum  VariantBucket {
		allow,
		deny
	}
	/**
	 * mapping for all variants in the file, each with an allowed bucket range such as
	 * allow = 0-90
	 */
	public HashMap<String, HLABVariant> variants;


	/**
	 * Example: allow "0-90" with bucketId 45 gives allow, and with bucketId 95 gives deny; an
	 * unknown name returns defaultValue. A present variant with a null or empty allow gives deny.
	 * An allow value without a "-" throws ArrayIndexOutOfBoundsException, and non-numeric bounds
	 * throw NumberFormatException.
	 */
	public VariantBucket variantBucket(String variantName, VariantBucket defaultValue) {
		if(variants != null && variants.containsKey(variantName)) { //We have variant and range defined. Just use it.
			HLABVariant hlabVariant = variants.get(variantName);
			if(hlabVariant.allow != null && hlabVariant.allow.length() > 0) {
				String[] allowedRanges = hlabVariant.allow.split("-");
                long min = Integer.valueOf(allowedRanges[0].trim());
                long max = Integer.valueOf(allowedRanges[1].trim());
                if ((bucketId <= max) && (bucketId >= min)) {
                    return VariantBucket.allow;
                }
			}
			return VariantBucket.deny; // if allow from file is not non zero length string, return deny
		} else {
			return defaultValue;
		}
	}
}
