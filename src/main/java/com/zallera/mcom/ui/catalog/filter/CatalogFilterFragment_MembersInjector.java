/*
 * Fills the fragment's tracker: injectMembers takes one HLAnalyticsTracker from its provider and
 * hands it to the base-fragment helper.
 */
package com.zallera.mcom.ui.catalog.filter;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterFragment_MembersInjector
    implements MembersInjector<CatalogFilterFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public CatalogFilterFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CatalogFilterFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new CatalogFilterFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(CatalogFilterFragment instance) {
    // Only the tracker is set here; the presenter is not injected and comes from newInstance.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
  }
}
