/*
 * Sets a CouponFragment's injected fields from three providers, for the analytics tracker, the
 * presenter and the preference helper. injectMembers asks each provider for a value and writes it:
 * the tracker first through the base fragment's injector, then the fragment's own two fields. The
 * static inject methods assign the package-private fields directly, which compiles because they
 * share the fragment's package.
 */
package com.zallera.mcom.ui.coupon;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CouponPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public CouponFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CouponPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Wraps the three providers in a new injector, which keeps them and queries them on every
   * injectMembers call.
   */
  public static MembersInjector<CouponFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CouponPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CouponFragment_MembersInjector(
        trackerProvider, presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // get() runs on each injection, so whether instances are shared depends on each provider's own
    // scoping.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPresenter(CouponFragment instance, CouponPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(
      CouponFragment instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
