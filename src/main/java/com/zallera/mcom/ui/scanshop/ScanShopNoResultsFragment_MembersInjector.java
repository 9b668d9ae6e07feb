/*
 * Dagger members injector that fills ScanShopNoResultsFragment's injected fields from three
 * providers. injectMembers sets the base class's tracker first through
 * BaseFragment_MembersInjector, then the presenter and the preference helper. It calls get() on
 * each provider at every injection, so whether the fragment gets a shared or a new instance
 * depends on that provider's binding. The static inject methods assign the fields directly, so
 * those fields must stay non-private and in this package.
 */
package com.zallera.mcom.ui.scanshop;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanShopNoResultsFragment_MembersInjector
    implements MembersInjector<ScanShopNoResultsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<ScanshopNoResultsPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ScanShopNoResultsFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ScanshopNoResultsPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<ScanShopNoResultsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ScanshopNoResultsPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ScanShopNoResultsFragment_MembersInjector(
        trackerProvider, presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(ScanShopNoResultsFragment instance) {
    // The tracker field belongs to BaseFragment, so its injector sets it before this class's own
    // fields.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPresenter(
      ScanShopNoResultsFragment instance, ScanshopNoResultsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(
      ScanShopNoResultsFragment instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
