/*
 * Fills a CatalogFragment's injected fields from three Providers. Each injectMembers call takes
 * one value from each provider. It hands the tracker to the base fragment's injector, then assigns
 * the presenter factory and preference helper through this class's static setters, which write the
 * fragment's package-visible fields directly.
 */
package com.zallera.mcom.ui.catalog;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CatalogPresenterFactory> presenterFactoryProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public CatalogFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CatalogPresenterFactory> presenterFactoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Only wraps the constructor. The three providers are stored here and not queried until
   * injectMembers runs.
   */
  public static MembersInjector<CatalogFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CatalogPresenterFactory> presenterFactoryProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CatalogFragment_MembersInjector(
        trackerProvider, presenterFactoryProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // The tracker field is declared on the base fragment, so that class's own static setter
    // assigns it, before the subclass fields.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Assigns without a null check, so a null factory is stored as is.
   */
  public static void injectPresenterFactory(
      CatalogFragment instance, CatalogPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectPreferenceHelper(
      CatalogFragment instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
