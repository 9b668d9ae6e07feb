/*
 * Connects the coupon screen to GeniusDealService and MemberService. loadCoupon registers a
 * GeniusDealSubscriber and starts a load. Each coupon list it receives is split into an in-app and
 * an in-store coupon; each one is handed to the view, marked seen, and shown as valid, used or
 * expired. Redeeming the in-app coupon needs a stored member. Without one, the presenter flags the
 * request and asks the view to log in. The MemberSubscriber registered in the constructor turns
 * that flag into isRedeemCoupon after a login, and the next valid in-app coupon emission performs
 * the redeem.
 */
package com.zallera.mcom.ui.coupon;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.DateUtil;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.GeniusDealUtils;
import com.zallera.mcom.helper.HLLog;

import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class CouponPresenter implements CouponContract.CouponMediator {

    private CouponContract.CouponView view;

    @Inject
    PreferenceHelper preferenceHelper;

    private GeniusDealService geniusDealService;

    private CompositeSubscription subscriptions;

    /**
     * Set when a redeem is attempted with no stored member; MemberSubscriber clears it and sets
     * isRedeemCoupon once a member arrives.
     */
    private boolean inAppCouponLoginRequired;

    /**
     * Set by MemberSubscriber after a login that followed a failed redeem; the next coupon list
     * holding a valid in-app coupon clears it and redeems exactly once.
     */
    private boolean isRedeemCoupon;

    @Inject
    public CouponPresenter(GeniusDealService geniusDealService, MemberService memberService) {
        this.geniusDealService = geniusDealService;
        this.subscriptions = new CompositeSubscription();
        // The returned subscription is not added to subscriptions, so detachView does not clear
        // this member subscriber; it keeps listening for the presenter's lifetime.
        memberService.addSubscriber(new MemberSubscriber());
    }

    @Override
    public void attachView(CouponContract.CouponView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        // CompositeSubscription.clear unsubscribes every coupon subscriber added by loadCoupon but
        // leaves the composite usable, so a later attachView and loadCoupon can add new ones.
        subscriptions.clear();
        view = null;
    }

    @Override
    public void useCoupon() {
        // The view is read once into a local so the null check and the call use the same
        // reference.
        CouponContract.CouponView editView = view;
        if (editView != null) {
            editView.useCoupon();
        }
    }

    @Override
    public void finishCoupon() {
        // The coupon is marked used in the service and on the device even when no view is
        // attached; only the removal from the screen depends on the view.
        geniusDealService.markInStoreCouponAsUsed();
        DeviceUtils.getInstance().setDealUsed();

        CouponContract.CouponView editView = view;
        if (editView != null) {
            editView.removeCoupon();
        }
    }

    @Override
    public void loadCoupon() {
        // The subscriber is registered before loadCoupons runs, so it receives the list this load
        // produces; each call registers another subscriber until detachView clears them.
        subscriptions.add(geniusDealService.addSubscriber(new GeniusDealSubscriber()));
        geniusDealService.loadCoupons();
    }

    @Override
    public void redeemInAppCoupon() {
        // A stored member counts as logged in; this path calls view directly, so it needs an
        // attached view and an injected preferenceHelper.
        if (preferenceHelper.getMember() != null) {
            geniusDealService.markInAppCouponAsRedeemed();
            view.applyInAppCoupon();
        } else {
            inAppCouponLoginRequired = true;
            view.loginToApplyInAppCoupon();
        }
    }

    /**
     * Receives coupon lists from GeniusDealService and drives the view for each of the two coupon
     * kinds; it does nothing while no view is attached.
     */
    private class GeniusDealSubscriber extends DefaultSubscriber<List<HLCouponMessage>> {

        @Override
        public void onNext(List<HLCouponMessage> couponList) {
            if (view == null) {
                return;
            }

            HLCouponMessage inAppCoupon = GeniusDealUtils.getCoupon(couponList, GeniusDealUtils.IN_APP_COUPON);
            HLCouponMessage inStoreCoupon = GeniusDealUtils.getCoupon(couponList, GeniusDealUtils.IN_STORE_COUPON);

            if (inAppCoupon != null) {

                view.setInAppCoupon(inAppCoupon);

                if (!inAppCoupon.seen) {
                    geniusDealService.markInAppCouponAsSeen();
                }

                // For a valid coupon with a pending post-login redeem, the flag is cleared before
                // redeemInAppCoupon, so a repeated emission does not redeem twice.
                if (inAppCoupon.isValid()) {
                    if (isRedeemCoupon) {
                        isRedeemCoupon = false;
                        redeemInAppCoupon();
                    }

                    view.showInAppCoupon();
                } else {
                    // An invalid coupon is reported as used if the used flag is set, otherwise as
                    // expired; both show the date derived from installDatePlusExpiration.
                    if(inAppCoupon.used) {
                        view.usedInAppCoupon(DateUtil.getExpiryDate(inAppCoupon.installDatePlusExpiration));
                    } else {
                        view.expiredInAppCoupon(DateUtil.getExpiryDate(inAppCoupon.installDatePlusExpiration));
                    }
                }
            }

            if (inStoreCoupon != null) {

                view.setInStoreCoupon(inStoreCoupon);

                if (!inStoreCoupon.seen) {
                    geniusDealService.markInStoreCouponAsSeen();
                }

                // The in-store coupon is shown whatever its validity, unlike the in-app coupon,
                // which reaches showInAppCoupon only when valid.
                view.showCoupon();

                if (inStoreCoupon.isValidForInStore()) {
                    if (inStoreCoupon.isAvailableSoonInStore()) {
                        view.offerAvailableSoon();
                    }
                } else {
                    if(inStoreCoupon.used) {
                        view.usedInStoreCoupon(DateUtil.getExpiryDate(inStoreCoupon.installDatePlusExpiration));
                    } else {
                        view.expiredInStoreCoupon(DateUtil.getExpiryDate(inStoreCoupon.installDatePlusExpiration));
                    }
                }
            }
            // The title is set after both kinds are handled, even when the list held neither
            // coupon.
            view.setTitle();
        }
    }

    /**
     * Watches member responses to finish a redeem that was blocked by a missing login.
     */
    final class MemberSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {

        @Override
        public void onError(Throwable e) {
            HLLog.d("GeniusDealService  MemberSubscriber onError: " + e.getMessage());
        }

        @Override
        public void onNext(StatefulResponse<HLMember> statefulResponse) {
            // Only an idle state carrying a member counts as a completed login; loading or empty
            // responses leave the flags unchanged.
            if (statefulResponse.state == SubscriberState.IDLE && statefulResponse.response != null) {

                if (inAppCouponLoginRequired) {
                    inAppCouponLoginRequired = false;
                    isRedeemCoupon = true;
                }
            }
        }
    }
}
