/*
 * Dagger members injector for OrderHistoryFragment. injectMembers fills the tracker field from
 * BaseFragment through that class's injector, then the fragment's own presenter field, taking one
 * instance from each provider per call. injectPresenter writes the field directly, so the
 * fragment's presenter must stay at least package-visible.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<OrderHistoryPresenter> presenterProvider;

  public OrderHistoryFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<OrderHistoryPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<OrderHistoryPresenter> presenterProvider) {
    return new OrderHistoryFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // Base-class fields are filled first, then the subclass's.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      OrderHistoryFragment instance, OrderHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
