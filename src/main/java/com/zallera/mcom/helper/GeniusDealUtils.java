/*
 * Builds and saves an in-app and an in-store coupon from a server list, each as Gson JSON in
 * PreferenceHelper. setupGeniusDeal uses the first-launch flag to choose between creating both,
 * migrating an older single saved coupon, and filling in a missing store open date. Coupon times
 * depend on DeviceUtils marker files, so DeviceUtils.initialize must have run. hasInAppCoupon
 * reads the saved in-app coupon back to decide whether it applies to a purchase.
 */
package com.zallera.mcom.helper;

import com.google.gson.Gson;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class GeniusDealUtils {

    public static String IN_APP_COUPON = "in_app";
    public static String IN_STORE_COUPON = "in_store";

    /**
     * Returns the first message whose type equals couponType, or null for a null list or no match;
     * a message with a null type throws.
     */
    public static HLCouponMessage getCoupon(List<HLCouponMessage> couponMessages, String couponType){
        if (couponMessages == null) {
            return null;
        }
        for (HLCouponMessage couponMessage: couponMessages) {
            if (couponMessage.type.equals(couponType)) {
                return couponMessage;
            }
        }
        return null;
    }

    public static void setupGeniusDeal(List<HLCouponMessage> couponMessages, String installDate){
        // Either lookup may return null, and the branches below dereference them, so
        // couponMessages must hold an in_app and an in_store entry whenever a branch uses them.
        HLCouponMessage inAppCoupon = getCoupon(couponMessages, IN_APP_COUPON);
        HLCouponMessage inStoreCoupon = getCoupon(couponMessages, IN_STORE_COUPON);
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        Gson gson = new Gson();
        if (prefs.getBooleanValue(PreferenceHelper.APP_FIRST_LUNCH)) {//genius deal coupons are set on app first launch
            String appFirstInstall = prefs.getStringValue(PreferenceHelper.APP_FIRST_INSTALL);
            // With no stored install date nothing is saved and the first-launch flag stays true,
            // so the next call tries again.
            if (appFirstInstall != null) {
                inAppCoupon.adjustCouponTimes(DeviceUtils.getInstance().inAppUseFileExist(), appFirstInstall);//set in app coupon time if usage file exist
                inStoreCoupon.adjustCouponTimes(DeviceUtils.getInstance().useFileExist(), appFirstInstall);//set in store coupon time if usage file exist
                prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP, GsonInstrumentation.toJson(gson,inAppCoupon));//save genius deal coupons
                prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE, GsonInstrumentation.toJson(gson,inStoreCoupon));
                // Cleared only after both coupons are saved, so later calls take the else branch.
                prefs.setValue(PreferenceHelper.APP_FIRST_LUNCH, false);//mark app as launched
                prefs.setValue(PreferenceHelper.FIRST_TIME_IN_APP_COUPON, true);//in app coupon hint has not been shown yet

            }
        } else {
            String inStoreSaved = prefs.getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE);
            String inAppSaved = prefs.getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP);
            if (inStoreSaved == null) { //fall back to the older single coupon message
                String couponMsg = prefs.getStringValue(PreferenceHelper.COUPON_MESSAGE);
                // Migration happens only when the old coupon is marked used and no in-app coupon
                // is stored; otherwise nothing changes.
                if (couponMsg != null) {
                    HLCouponMessage couponMessage = GsonInstrumentation.fromJson(gson, couponMsg, HLCouponMessage.class);
                    if (couponMessage.used) {
                        if (inAppSaved == null) {
                            inAppCoupon.adjustCouponTimes(DeviceUtils.getInstance().inAppUseFileExist(), installDate);//set in app coupon time if usage file exist
                            // The old message keeps its other fields, such as used, and takes only
                            // these three date values from the fresh in-store coupon.
                            couponMessage.expiration = inStoreCoupon.expiration;//copy new values onto the old coupon
                            couponMessage.end_time = inStoreCoupon.end_time;
                            couponMessage.store_open_date = inStoreCoupon.store_open_date;
                            // The in-app coupon above is timed from the installDate argument,
                            // while this one uses the stored APP_FIRST_INSTALL value.
                            couponMessage.adjustCouponTimes(DeviceUtils.getInstance().useFileExist(), prefs.getStringValue(PreferenceHelper.APP_FIRST_INSTALL));//set in store coupon time if usage file exist
                            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP, GsonInstrumentation.toJson(gson,inAppCoupon));
                            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE, GsonInstrumentation.toJson(gson,couponMessage));
                            prefs.setValue(PreferenceHelper.FIRST_TIME_IN_APP_COUPON, true);
                        }
                    }
                }
            } else {//in store coupon was already saved
                HLCouponMessage couponMessage2 = GsonInstrumentation.fromJson(gson, inStoreSaved, HLCouponMessage.class);
                if (!couponMessage2.used) {
                    if (StringUtils.isNullOrEmpty(couponMessage2.store_open_date)) {//saved coupon has no store open date yet
                        if (!StringUtils.isNullOrEmpty(inStoreCoupon.store_open_date)) {
                            // The fresh coupon, timed from its own store_open_date, replaces the
                            // saved JSON entirely.
                            inStoreCoupon.adjustCouponTimes(false, inStoreCoupon.store_open_date);
                            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE, GsonInstrumentation.toJson(gson,inStoreCoupon));
                        }
                    }
                }
            }
        }
    }


    public static boolean hasInAppCoupon(double purchaseAmount) {
        // Returns false with no member id, no stored in-app coupon, or an unparsable one;
        // otherwise true only if isValid, redeemed and purchaseAmount is at least
        // min_purchase_amount, e.g. 25.0 against "20" passes.
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        String id = prefs.getMemberId();
        if (id == null) {
            return false;
        }
        String inAppCouponCode = prefs.getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP);
        if (StringUtils.isNullOrEmpty(inAppCouponCode)) {
            return  false;
        } else {
            HLCouponMessage inAppCoupon = GsonInstrumentation.fromJson(new Gson(), inAppCouponCode, HLCouponMessage.class);
            if (inAppCoupon == null ) {
                return false;
            }

            // Double.parseDouble throws on a null or non-numeric value, and nothing here catches
            // it.
            double minPurchaseAmount = Double.parseDouble(inAppCoupon.min_purchase_amount);
           return inAppCoupon.isValid() && inAppCoupon.redeemed && (purchaseAmount>=minPurchaseAmount);


        }
    }
}
