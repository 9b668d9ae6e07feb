/*
 * Fills the injected fields of an RKMainFragment from three providers. injectMembers asks each
 * provider for a value on every call and sets them in a fixed order: tracker through
 * BaseFragment_MembersInjector first, then router, then presenter. The static inject methods write
 * the fragment's package-visible fields directly, so they can also be called alone.
 */
package com.zallera.mcom.ui.rkmms;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RKMainFragment_MembersInjector implements MembersInjector<RKMainFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<DeeplinkRouter> routerProvider;

  private final Provider<RKMainPresenter> presenterProvider;

  public RKMainFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<DeeplinkRouter> routerProvider,
      Provider<RKMainPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<RKMainFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<DeeplinkRouter> routerProvider,
      Provider<RKMainPresenter> presenterProvider) {
    return new RKMainFragment_MembersInjector(trackerProvider, routerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RKMainFragment instance) {
    // The tracker field is declared on BaseFragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRouter(RKMainFragment instance, DeeplinkRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(RKMainFragment instance, RKMainPresenter presenter) {
    instance.presenter = presenter;
  }
}
