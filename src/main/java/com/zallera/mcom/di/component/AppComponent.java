/*
 * Application-level component that injects the base activity and the messaging service, hands out
 * the view and member components, and exposes three shared services directly.
 */
package com.zallera.mcom.di.component;

import com.zallera.mcom.di.HLAppScope;
import com.zallera.mcom.di.module.MemberModule;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.coupon.CouponMessageService;
import com.zallera.mcom.domain.notifications.HLFirebaseMessagingService;
import com.zallera.mcom.ui.common.BaseActivity;

@HLAppScope
public interface AppComponent {

    void inject(BaseActivity activity);

    void inject(HLFirebaseMessagingService firebaseMessagingService);

    ViewComponent viewComponent();

    /**
     * This is the only entry here that needs an argument, so a MemberModule must be supplied for
     * each member component.
     */
    MemberComponent memberComponent(MemberModule memberModule);

    HLAnalyticsTracker getAnalyticsTracker();

    HLABConfigService getHLBConfigService();

    CouponMessageService getCouponMessageService();
}
