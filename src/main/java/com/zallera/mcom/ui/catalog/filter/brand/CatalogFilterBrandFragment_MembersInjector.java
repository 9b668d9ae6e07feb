/*
 * Fills a brand fragment's fields from providers. The tracker is assigned through the base
 * fragment's injector, and then the presenter. Every injectMembers call takes a fresh get() from
 * each provider.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterBrandFragment_MembersInjector implements MembersInjector<CatalogFilterBrandFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;
  private final Provider<CatalogFilterBrandPresenter> presenterProvider;

  public CatalogFilterBrandFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider, 
      Provider<CatalogFilterBrandPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogFilterBrandFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider, 
      Provider<CatalogFilterBrandPresenter> presenterProvider) {
    return new CatalogFilterBrandFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CatalogFilterBrandFragment instance) {
    // Base-class fields are set before the fragment's own presenter.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which works because this class shares the
   * fragment's package.
   */
  public static void injectPresenter(
      CatalogFilterBrandFragment instance, CatalogFilterBrandPresenter presenter) {
    instance.presenter = presenter;
  }
}
