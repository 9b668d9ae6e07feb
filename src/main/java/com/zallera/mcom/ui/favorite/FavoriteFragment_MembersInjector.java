/*
 * Supplies FavoriteFragment with its analytics tracker through Dagger member injection. Each
 * injectMembers call asks the provider for a tracker and sets it through BaseFragment's injector.
 */
package com.zallera.mcom.ui.favorite;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteFragment_MembersInjector
    implements MembersInjector<FavoriteFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public FavoriteFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new FavoriteFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // Only the tracker is set here, and a new provider call is made for every instance injected.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
  }
}
