/*
 * Dagger members injector for WebContainerFragment. Each injectMembers call takes a fresh tracker
 * and router from the providers. It sets the tracker through the base fragment's injector and
 * writes the router straight into the fragment's package-private field.
 */
package com.zallera.mcom.ui.web;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebContainerFragment_MembersInjector implements MembersInjector<WebContainerFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<DeeplinkRouter> routerProvider;

  public WebContainerFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<DeeplinkRouter> routerProvider) {
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WebContainerFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider, Provider<DeeplinkRouter> routerProvider) {
    return new WebContainerFragment_MembersInjector(trackerProvider, routerProvider);
  }

  @Override
  public void injectMembers(WebContainerFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static so generated component code can set the router without creating an injector instance.
   */
  public static void injectRouter(WebContainerFragment instance, DeeplinkRouter router) {
    instance.router = router;
  }
}
