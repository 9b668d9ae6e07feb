/*
 * Fills a CheckoutNordRewardsFragment's injected fields, first the BaseFragment tracker and then
 * the presenter, taking a fresh get() from each provider every time injectMembers runs.
 */
package com.zallera.mcom.ui.checkout.rewards;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckoutNordRewardsFragment_MembersInjector implements MembersInjector<CheckoutNordRewardsFragment> {
  /**
   * Provides the tracker that the base fragment's injector writes into BaseFragment.
   */
  private final Provider<HLAnalyticsTracker> trackerProvider;

  /**
   * Provides the value placed in the fragment's package-private presenter field.
   */
  private final Provider<CheckoutNordRewardsPresenter> presenterProvider;

  public CheckoutNordRewardsFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutNordRewardsPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutNordRewardsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutNordRewardsPresenter> presenterProvider) {
    return new CheckoutNordRewardsFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutNordRewardsFragment instance) {
    // Base members are filled first, then this class's own field.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckoutNordRewardsFragment instance,
      CheckoutNordRewardsPresenter presenter) {
    // Plain field assignment, possible because the field is package-private in this package.
    instance.presenter = presenter;
  }
}
