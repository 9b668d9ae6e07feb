/*
 * Fills a ScanShopHistoryFragment's injected fields from two providers. injectMembers first sets
 * the tracker through the base fragment's injector, then sets the presenter. Each call asks the
 * providers again, so whether instances are shared depends on how those providers are scoped. The
 * fragment starts this from initializeComponent.
 */
package com.zallera.mcom.ui.scanshop.history;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanShopHistoryFragment_MembersInjector implements MembersInjector<ScanShopHistoryFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<ScanShopHistoryPresenter> presenterProvider;

  public ScanShopHistoryFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ScanShopHistoryPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanShopHistoryFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ScanShopHistoryPresenter> presenterProvider) {
    return new ScanShopHistoryFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanShopHistoryFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ScanShopHistoryFragment instance, ScanShopHistoryPresenter presenter) {
    // Writes the package-private field directly, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
