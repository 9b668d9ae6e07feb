/*
 * Dagger member injector for CheckoutLoyaltyFragment. It sets the tracker field through the base
 * fragment's injector and then the presenter field, taking one value from each provider per
 * injection.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutLoyaltyFragment_MembersInjector
    implements MembersInjector<CheckoutLoyaltyFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<LoyaltyPresenter> presenterProvider;

  public CheckoutLoyaltyFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<LoyaltyPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutLoyaltyFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<LoyaltyPresenter> presenterProvider) {
    return new CheckoutLoyaltyFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutLoyaltyFragment instance) {
    // Base-class fields are filled first, so the tracker is in place before the presenter is set.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which needs the presenter field to stay non-private and in this
   * package.
   */
  public static void injectPresenter(
      CheckoutLoyaltyFragment instance, LoyaltyPresenter presenter) {
    instance.presenter = presenter;
  }
}
