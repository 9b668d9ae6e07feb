/*
 * Supplies application-wide objects built around the HLApplication given to the constructor: the
 * Application itself, a coupon-message relay, an analytics tracker, nag, favorite and deep-link
 * services, a PreferenceHelper and a connectivity stream. Every provider method carries
 * @HLAppScope. The service methods only pass their arguments to constructors. The analytics
 * tracker reads a preference flag to choose which trackers it chains on. The preference helper
 * relies on a static initialize-then-getInstance sequence.
 */
package com.zallera.mcom.di.module;

import android.app.Application;
import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.favorites.HLFavoritesApiTask;
import com.zallera.mcom.data.nag.NagApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.SearchApiTask;
import com.zallera.mcom.di.HLAppScope;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.analytics.HLForterTracker;
import com.zallera.mcom.domain.analytics.HLGoogleTracker;
import com.zallera.mcom.domain.analytics.HLNewRelicTracker;
import com.zallera.mcom.domain.analytics.HLSalesForceTracker;
import com.zallera.mcom.domain.analytics.HLTealiumTracker;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.nag.NagService;
import com.zallera.mcom.domain.search.SearchClassificationService;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.jakewharton.rxrelay.BehaviorRelay;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppModule {
    /**
     * Used as the returned Application and also as the Context for the trackers, the shared
     * preferences and connectivity watching.
     */
    private final HLApplication application;

    public AppModule(HLApplication application) {
        this.application = application;
    }

    /**
     * Returns the stored HLApplication as a plain Application, so consumers need not know the
     * subclass.
     */
    @HLAppScope
    Application providesApplication() {
        return application;
    }

    @HLAppScope
    BehaviorRelay<HLCouponMessage> providesBeaconMessage() {
        // Starts empty. A BehaviorRelay keeps the last coupon message it received and replays it
        // to each new subscriber.
        return BehaviorRelay.create();
    }

    @HLAppScope
    HLAnalyticsTracker provideAnalyticsTracker(final MemberService memberService, final PreferenceHelper prefs) {
        // When the DNTM_CHOICE preference is true, only HLForterTracker and HLNewRelicTracker are
        // added. Otherwise HLTealiumTracker, HLGoogleTracker, HLSalesForceTracker, HLForterTracker
        // and HLNewRelicTracker are all added, in that order.
        if (prefs.getBooleanValue(PreferenceHelper.DNTM_CHOICE)) {
            return new HLAnalyticsTracker(memberService)
                    .add(new HLForterTracker(application))
                    .add(new HLNewRelicTracker());
        } else {
            return new HLAnalyticsTracker(memberService)
                    .add(new HLTealiumTracker(application))
                    .add(new HLGoogleTracker(application,"com.zallera.mcom"))
                    .add(new HLSalesForceTracker(application))
                    .add(new HLForterTracker(application))
                    .add(new HLNewRelicTracker());
        }
    }

    @HLAppScope
    NagService provideNagService(final NagApiTask nagApiTask, final PreferenceHelper prefs) {
        return new NagService(nagApiTask, prefs);
    }

    @HLAppScope
    FavoriteService provideFavoriteService(final MemberService memberService, final HLFavoritesApiTask favoritesApiTask, final HlAuthNApiServiceTask authNApiServiceTask) {
        return new FavoriteService(memberService, favoritesApiTask, authNApiServiceTask);
    }

    @HLAppScope
    DeeplinkRouter provideDeeplinkRouter(final EventService eventService, final MemberService memberService, final SearchApiTask searchApiTask, final SearchClassificationService searchClassificationService) {
        return new DeeplinkRouter(eventService, memberService, searchApiTask, searchClassificationService);
    }

    @HLAppScope
    PreferenceHelper providePreferencesHelper() {
        // initialize must run before getInstance, which returns the helper backed by this private
        // preferences file.
        PreferenceHelper.initialize(application.getSharedPreferences("ZalleRa_Preferences", Context.MODE_PRIVATE));
        return PreferenceHelper.getInstance();
    }

    @HLAppScope
    Observable<Connectivity> provideObserveNetworkState() {
        // Connectivity watching is subscribed on the io scheduler, while updates are delivered on
        // the main thread so subscribers can touch views directly. Each subscriber gets its own
        // watch: the library's watch stops for everyone when any one subscriber unsubscribes.
        return Observable.defer(() -> ReactiveNetwork.observeNetworkConnectivity(application)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
