/*
 * Pairs the coupon screen's presenter interface with its view interface. The mediator takes the
 * screen's actions (load, redeem, use, finish), and the view declares the callbacks for coupon
 * data, redeemed or expired states, login and display.
 */
package com.zallera.mcom.ui.coupon;

import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

public class CouponContract {

    public interface CouponMediator extends Presenter<CouponView> {

        void useCoupon();

        void finishCoupon();

        void loadCoupon();

        void redeemInAppCoupon();
    }

    public interface CouponView extends PresenterView {

        void useCoupon();

        void removeCoupon();

        void setInStoreCoupon(HLCouponMessage inStoreCoupon);

        void setInAppCoupon(HLCouponMessage inAppCoupon);

        /**
         * Date strings arrive already formatted, and the fragment appends them unchanged to its
         * redeemed or expired message.
         */
        void usedInAppCoupon(String date);

        void expiredInAppCoupon(String date);

        void applyInAppCoupon();

        void loginToApplyInAppCoupon();

        void usedInStoreCoupon(String date);

        void expiredInStoreCoupon(String date);

        void setTitle();

        void showInAppCoupon();

        void showCoupon();

        void offerAvailableSoon();
    }

}
