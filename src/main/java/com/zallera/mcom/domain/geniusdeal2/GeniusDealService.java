package com.zallera.mcom.domain.geniusdeal2;

import com.google.gson.Gson;
import com.zallera.mcom.data.geniusdeal.HLGeniusDealApiServiceTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.geniusdeal2.model.AvailableCouponCodeResponse;
import com.zallera.mcom.domain.geniusdeal2.model.CheckInAppCouponResponse;
import com.zallera.mcom.domain.geniusdeal2.model.InAppCouponResponse;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.helper.DateUtil;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.PublishRelay;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the in-app and in-store coupons as JSON in preferences and publishes their merged list to
 * subscribers.
 */
@Instrumented
public class GeniusDealService {

    /**
     * Each publish sends a new list, and subscribers see only lists published after they
     * subscribe.
     */
    private PublishRelay<List<HLCouponMessage>> geniusDeal2Coupon = PublishRelay.create();

    private final HLGeniusDealApiServiceTask task;

    private PreferenceHelper prefs;

    /**
     * This is refreshed from prefs by the public entry points and read later by the api callbacks.
     */
    private String memberId;

    private Gson gson;

    public GeniusDealService(
            HLGeniusDealApiServiceTask task,
            PreferenceHelper helper,
            Gson gson
    ) {
        this.task = task;
        prefs = helper;
        this.gson = gson;
    }

    public Subscription addSubscriber(DefaultSubscriber<List<HLCouponMessage>> subscriber) {
        return geniusDeal2Coupon.subscribe(subscriber);
    }

    /**
     * loads the coupons; the first time for a signed in member with a local in app coupon,
     * the in app coupon code is fetched from the api first
     */
    public void loadCoupons() {
        memberId = prefs.getMemberId();

        // The api is asked only when a member is signed in, the first-time flag is set and a local
        // in-app coupon exists to hold the code. In every other case the local coupons are
        // published as they are.
        if (!(memberId != null && prefs.getBooleanValue(PreferenceHelper.FIRST_TIME_IN_APP_COUPON) && loadExistingInAppCoupon() != null)) {
            mergeCouponsAsList();
            return;
        }

        loadInAppCouponFirstTime();
    }

    /**
     * load the coupon from local to update UI
     */
    private void mergeCouponsAsList() {
        List<HLCouponMessage> allCoupons = new ArrayList<>();

        boolean enableGeniusDeal = prefs.getBooleanValue(PreferenceHelper.ENABLE_GENIUS_DEAL);
        // With genius deal disabled an empty list is published, which hides both coupons.
        if (!enableGeniusDeal) {
            geniusDeal2Coupon.call(allCoupons);
            return;
        }

        HLCouponMessage inAppCoupon = loadExistingInAppCoupon();

        HLCouponMessage inStoreCoupon = loadExistingInStoreCoupon();

        // The in-app coupon always comes before the in-store one. A missing coupon is skipped, so
        // the list holds 0 to 2 entries.
        if (inAppCoupon != null) {
            allCoupons.add(inAppCoupon);
        }

        if (inStoreCoupon != null) {
            allCoupons.add(inStoreCoupon);
        }

        geniusDeal2Coupon.call(allCoupons);
    }

    /**
     * load in app coupon from local
     *
     * @return in app coupon
     */
    private HLCouponMessage loadExistingInAppCoupon() {
        HLCouponMessage inAppCoupon = null;
        String inAppString = prefs.getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP);

        // A missing preference means no coupon is stored.
        if (inAppString == null) {
            return null;
        }
        inAppCoupon = gson.fromJson(inAppString, HLCouponMessage.class);

        return inAppCoupon;
    }

    /**
     * load local in store coupon from local
     */
    private HLCouponMessage loadExistingInStoreCoupon() {
        HLCouponMessage inStoreCoupon = null;
        String inStoreString = prefs.getStringValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE);

        if (inStoreString == null) {
            return null;
        }
        inStoreCoupon = gson.fromJson(inStoreString, HLCouponMessage.class);

        return inStoreCoupon;
    }

    /**
     * loadInAppCouponFirstTime
     * checks if the member already has an available genius deal coupon,
     * otherwise gets a new coupon code for the member
     */
    private void loadInAppCouponFirstTime() {
        // This is an array because the lambda can only capture effectively final locals.
        boolean[] foundGeniusDealCoupon = new boolean[1];

        task.getAvailableCoupon(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<AvailableCouponCodeResponse> availableCouponRes = response.body();
                    if (availableCouponRes != null && availableCouponRes.size() > 0) {
                        for (AvailableCouponCodeResponse couponRes : availableCouponRes) {
                            // The first code containing "genius" wins; the check is
                            // case-sensitive. A null or empty body, or no match, falls through to
                            // requesting a new coupon.
                            if (couponRes.couponCode != null && couponRes.couponCode.contains("genius")) {
                                prefs.setValue(PreferenceHelper.FIRST_TIME_IN_APP_COUPON, false);
                                foundGeniusDealCoupon[0] = true;
                                saveCouponToLocal(couponRes.couponCode);
                                break;
                            }
                        }
                    }

                    if (!foundGeniusDealCoupon[0]) {
                        getNewInAppCoupon();
                    }
                }, e -> {
                    HLLog.d("GeniusDealService getCouponCode: " + e.getMessage());
                    mergeCouponsAsList();
                });
    }

    /**
     * getNewInAppCoupon
     * when there is no existing genius deal coupon,
     * we call the genius deal generate new coupon api
     */
    private void getNewInAppCoupon() {
        task.getNewCoupon(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    InAppCouponResponse inApp = response.body();
                    // The flag is cleared even when the body is null, so the first-time path runs
                    // at most once per successful response.
                    prefs.setValue(PreferenceHelper.FIRST_TIME_IN_APP_COUPON, false);
                    if (inApp != null) {
                        saveCouponToLocal(inApp.couponCode);
                    } else {
                        mergeCouponsAsList();
                    }
                }, e -> {
                    HLLog.e("GeniusDealService  getNewInAppCoupon: " + e.getMessage());
                    mergeCouponsAsList();
                });
    }

    /**
     * saves the coupon code into the local in app coupon and refreshes its status
     *
     * @param coupon_id the coupon code
     */
    private void saveCouponToLocal(String coupon_id) {
        // The code is kept only if a local in-app coupon already exists. A successful save then
        // refreshes the status, which also publishes the list.
        HLCouponMessage inAppCoupon = loadExistingInAppCoupon();
        if (inAppCoupon != null) {
            inAppCoupon.coupon_id = coupon_id;
            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP, gson.toJson(inAppCoupon));
            updateInAppCouponStatus();
        }
    }

    /**
     * call this method to update coupon status from api
     */
    public void updateInAppCouponStatus() {

        memberId = prefs.getMemberId();
        if (memberId == null) {
            return;
        }

        HLCouponMessage inAppCoupon = loadExistingInAppCoupon();
        // Only a valid coupon has its status checked remotely. Otherwise the local coupons are
        // published directly.
        if (inAppCoupon != null && inAppCoupon.isValid()) {

            task.getCouponStatus(memberId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        CheckInAppCouponResponse res = response.body();
                        // The coupon is reloaded after the response so changes saved while the
                        // request ran, such as seen or redeemed, are kept. Only used is
                        // overwritten.
                        HLCouponMessage inAppCoupon1 = loadExistingInAppCoupon();
                        if (inAppCoupon1 != null && res != null) {
                            inAppCoupon1.used = res.used;
                            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP, gson.toJson(inAppCoupon1));
                        }
                        mergeCouponsAsList();
                    }, e -> {
                        HLLog.e("GeniusDealService  updateCouponStatus: " + e.getMessage());
                        mergeCouponsAsList();
                    });

        } else {
            mergeCouponsAsList();
        }
    }

    // Without a signed in member the coupons are loaded as usual,
    // otherwise the in-app coupon status is refreshed from the api.
    public void getUpdatedCoupons() {
        memberId = prefs.getMemberId();
        if (memberId == null) {
            loadCoupons();
            return;
        }
        updateInAppCouponStatus();
    }

    // Mark the in-app coupon as seen and save it locally.
    public void markInAppCouponAsSeen() {
        HLCouponMessage inAppCoupon = loadExistingInAppCoupon();
        // Already seen coupons are not rewritten. Nothing is published, so subscribers are not
        // refreshed.
        if (inAppCoupon != null && !inAppCoupon.seen) {
            inAppCoupon.seen = true;
            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP, gson.toJson(inAppCoupon));
        }
    }

    // Mark the in-app coupon as redeemed, set its expiration to 30 days after the redeem date,
    // and update the whole coupon in local Sharedpreference. Post merged coupon to UI.
    public void markInAppCouponAsRedeemed() {
        HLCouponMessage inAppCoupon = loadExistingInAppCoupon();
        // check the coupon again
        if (inAppCoupon == null || !inAppCoupon.isValid()) {
            return;
        }
        // A second redeem is ignored, so the redeem date and the 30-day expiration never shift.
        if (!inAppCoupon.redeemed) {
            inAppCoupon.redeemed = true;
            long curTime = new Date().getTime();
            String redeemDate = DateUtil.formatDate(curTime);
            inAppCoupon.redeem_date = redeemDate;
            // The expiration is derived from the formatted redeem date, not from curTime. For
            // example, a coupon redeemed on day D expires on day D+30.
            String expirationDate = DateUtil.get30DayLater(inAppCoupon.redeem_date);
            inAppCoupon.installDatePlusExpiration = expirationDate;
            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_APP, gson.toJson(inAppCoupon));
            mergeCouponsAsList();
        }
    }

    // Mark the in-store coupon as used, and set its expiration to now,
    // and update the whole coupon in local Sharedpreference. And post merged coupon to UI.
    public void markInStoreCouponAsUsed() {
        HLCouponMessage inStoreCoupon = loadExistingInStoreCoupon();
        // This is not guarded like redeeming, so every call resets the expiration to the current
        // time.
        if (inStoreCoupon != null) {
            inStoreCoupon.used = true;
            // the coupon expires directly once it has been used in-store
            long curTime = new Date().getTime();
            String expirationDate = DateUtil.formatDate(curTime);
            inStoreCoupon.installDatePlusExpiration = expirationDate;
            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE, gson.toJson(inStoreCoupon));
            mergeCouponsAsList();
        }
    }

    // Mark the in-store coupon as seen and save it locally.
    public void markInStoreCouponAsSeen() {
        HLCouponMessage inStoreCoupon = loadExistingInStoreCoupon();
        // Nothing is published here, so subscribers keep the previous list.
        if (inStoreCoupon != null && !inStoreCoupon.seen) {
            inStoreCoupon.seen = true;
            prefs.setValue(PreferenceHelper.GENIUS_DEAL_COUPON_2_IN_STORE, gson.toJson(inStoreCoupon));
        }
    }
}
