/*
 * Fills CheckoutFragment's injected fields. injectMembers takes one instance from each provider
 * and writes the tracker through the base fragment's injector, then the presenter, then prefs.
 * Assigning the fields directly requires presenter and prefs to stay non-private in
 * CheckoutFragment. The static create method builds the injector from the three providers.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CheckoutPresenter> presenterProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public CheckoutFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutPresenter> presenterProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutPresenter> presenterProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new CheckoutFragment_MembersInjector(trackerProvider, presenterProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The tracker is written first, through the base fragment's injector, because the field
    // belongs to BaseFragment.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct field assignment, so renaming or making CheckoutFragment.presenter private breaks this.
   */
  public static void injectPresenter(
      CheckoutFragment instance, CheckoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrefs(
      CheckoutFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
