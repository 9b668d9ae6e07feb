/*
 * Injects the analytics tracker into a ReviewViewPagerFragment. Each injectMembers call takes one
 * instance from the provider and hands it to the base fragment's tracker injector; create is a
 * factory around the same constructor.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewViewPagerFragment_MembersInjector implements MembersInjector<ReviewViewPagerFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public ReviewViewPagerFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ReviewViewPagerFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new ReviewViewPagerFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ReviewViewPagerFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
  }
}
