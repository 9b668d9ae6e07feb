/*
 * Sets the presenter's tracker field. This happens either from a provider through injectMembers,
 * or directly through the static injectTracker, which the factory also uses after construction.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterBrandPresenter_MembersInjector implements MembersInjector<CatalogFilterBrandPresenter> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public CatalogFilterBrandPresenter_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CatalogFilterBrandPresenter> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new CatalogFilterBrandPresenter_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CatalogFilterBrandPresenter instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly and replaces any tracker already set; this works because the field
   * is protected and this class is in the same package.
   */
  public static void injectTracker(CatalogFilterBrandPresenter instance, HLAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
