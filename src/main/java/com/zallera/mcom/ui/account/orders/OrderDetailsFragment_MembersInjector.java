/*
 * Fills the fragment's injected fields. Each injectMembers call takes one value from each
 * provider, sets the analytics tracker through the base fragment's injector, and then assigns the
 * presenter.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector
    implements MembersInjector<OrderDetailsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<OrderDetailsPresenter> presenterProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<OrderDetailsPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<OrderDetailsPresenter> presenterProvider) {
    return new OrderDetailsFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set without an injector instance; it writes the fragment's
   * package-visible field directly.
   */
  public static void injectPresenter(
      OrderDetailsFragment instance, OrderDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
