/*
 * Sets the presenter's @Inject tracker field from a provider: for an existing instance through
 * injectMembers, or directly through the static injectTracker, which the factory calls. The field
 * is protected, so this class in the same package may assign it.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterItemTypePresenter_MembersInjector implements MembersInjector<CatalogFilterItemTypePresenter> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public CatalogFilterItemTypePresenter_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CatalogFilterItemTypePresenter> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new CatalogFilterItemTypePresenter_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CatalogFilterItemTypePresenter instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(CatalogFilterItemTypePresenter instance,
      HLAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
