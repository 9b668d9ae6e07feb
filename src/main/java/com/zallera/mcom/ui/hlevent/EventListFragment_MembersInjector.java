/*
 * Fills the injected fields of an event list fragment from three providers: the analytics tracker
 * declared on the base fragment, the presenter and the deeplink router. Each injectMembers call
 * asks every provider for an instance, so the scoping of those bindings decides whether instances
 * are shared.
 */
package com.zallera.mcom.ui.hlevent;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
    private final Provider<HLAnalyticsTracker> trackerProvider;

    private final Provider<EventListPresenter> presenterProvider;

    private final Provider<DeeplinkRouter> routerProvider;

    public EventListFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider, Provider<EventListPresenter> presenterProvider, Provider<DeeplinkRouter> routerProvider) {
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public void injectMembers(EventListFragment instance) {
        // The base-class tracker is set first, through the base fragment's injector, before this
        // class's own fields.
        BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static MembersInjector<EventListFragment> create(Provider<HLAnalyticsTracker> trackerProvider, Provider<EventListPresenter> presenterProvider, Provider<DeeplinkRouter> routerProvider) {
        return new EventListFragment_MembersInjector(trackerProvider, presenterProvider, routerProvider);
    }

    /**
     * Assigns the package-private field directly, which requires this class to sit in the
     * fragment's package.
     */
    public static void injectPresenter(EventListFragment instance, EventListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(EventListFragment instance, DeeplinkRouter router) {
        instance.router = router;
    }
}
