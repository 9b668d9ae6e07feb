package com.zallera.mcom;

import android.app.Application;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.google.firebase.FirebaseApp;
import com.zallera.mcom.data.account.HLGuestMember;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.di.component.AppComponent;
import com.zallera.mcom.di.component.DaggerAppComponent;
import com.zallera.mcom.di.component.MemberComponent;
import com.zallera.mcom.di.component.ViewComponent;
import com.zallera.mcom.di.module.AppModule;
import com.zallera.mcom.di.module.MemberModule;
import com.zallera.mcom.di.module.NetModule;
import com.zallera.mcom.domain.analytics.HLForterTracker;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.KeyHelper;

/**
 * Starts the app: the device and key helpers, the reviews client and the Dagger graph, and holds
 * the components screens inject themselves from. The member component exists only while a member
 * is signed in; the guest component only during a guest checkout.
 */
public class HLApplication extends Application {

    private static AppComponent appComponent;
    private static ViewComponent viewComponent;
    private static MemberComponent memberComponent;
    private static MemberComponent guestMemberComponent;
    private static BVConversationsClient bvClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // Crashlytics, which HLLog reports to, and push need Firebase. On a device the Firebase
        // init provider of the merged manifest has done this already, and the call returns the
        // app it made.
        FirebaseApp.initializeApp(this);
        DeviceUtils.initialize(this);
        KeyHelper.initialize(this);
        // Reviews are served under "bv/" of the app's API host.
        bvClient = new BVConversationsClient(NetModule.apiBaseUrl() + "bv");
        initDaggerComponents(this);

        // The handler is not part of the generated graph, so it is built here from the app
        // component's getters.
        registerActivityLifecycleCallbacks(new HLApplicationLifeCycleHandler(
                appComponent.getAnalyticsTracker(),
                appComponent.getHLBConfigService(),
                appComponent.getCouponMessageService()));
        registerActivityLifecycleCallbacks(HLForterTracker.getCallBackListener());
    }

    /**
     * Builds a new graph. Member and guest components of an earlier graph are dropped with it.
     */
    public static void initDaggerComponents(HLApplication application) {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(application))
                .build();
        viewComponent = appComponent.viewComponent();
        memberComponent = null;
        guestMemberComponent = null;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static ViewComponent getViewComponent() {
        return viewComponent;
    }

    /**
     * Null while no member is signed in.
     */
    public static MemberComponent getMemberComponent() {
        return memberComponent;
    }

    /**
     * Called on every sign-in, so the member's services always carry the current member.
     */
    public static void loadMemberComponent(HLMember member) {
        memberComponent = appComponent.memberComponent(new MemberModule(member));
    }

    public static void releaseMemberComponent() {
        memberComponent = null;
    }

    /**
     * Keeps one guest component for the whole guest checkout; the guest passed in is used only
     * when none exists yet. Before the guest has given an email there is no stored guest, and an
     * empty one (id 0) stands in.
     */
    public static MemberComponent getGuestMemberComponent(HLGuestMember guest) {
        if (guestMemberComponent == null) {
            guestMemberComponent = createGuestMemberComponent(guest);
        }
        return guestMemberComponent;
    }

    /**
     * Replaces the guest component once the guest's details are known.
     */
    public static MemberComponent updateGuestMemberComponent(HLGuestMember guest) {
        guestMemberComponent = createGuestMemberComponent(guest);
        return guestMemberComponent;
    }

    public static void releaseGuestMemberComponent() {
        guestMemberComponent = null;
    }

    public static BVConversationsClient getBvClient() {
        return bvClient;
    }

    private static MemberComponent createGuestMemberComponent(HLGuestMember guest) {
        return appComponent.memberComponent(new MemberModule(guest != null ? guest : new HLGuestMember()));
    }
}
