/*
 * Fills CheckoutGuestInfoFragment's injected fields from two Dagger providers. The analytics
 * tracker is set through BaseFragment's injector and the presenter is written straight to the
 * fragment's package-private field. injectMembers calls get on each provider every time it runs.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutGuestInfoFragment_MembersInjector implements MembersInjector<CheckoutGuestInfoFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CheckoutGuestPresenter> presenterProvider;

  public CheckoutGuestInfoFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutGuestPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutGuestInfoFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutGuestPresenter> presenterProvider) {
    return new CheckoutGuestInfoFragment_MembersInjector(trackerProvider, presenterProvider);}


  @Override
  public void injectMembers(CheckoutGuestInfoFragment instance) {
    // Base-class fields are filled before this class's own field.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because presenter is package-private and this
   * class is in the same package.
   */
  public static void injectPresenter(CheckoutGuestInfoFragment instance,
      CheckoutGuestPresenter presenter) {
    instance.presenter = presenter;
  }
}
