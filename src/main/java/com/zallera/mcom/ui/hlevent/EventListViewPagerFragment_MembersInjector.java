/*
 * Fills the analytics tracker of an EventListViewPagerFragment: injectMembers takes a tracker from
 * the provider on each call and hands it to the BaseFragment injector.
 */
package com.zallera.mcom.ui.hlevent;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListViewPagerFragment_MembersInjector
    implements MembersInjector<EventListViewPagerFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public EventListViewPagerFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<EventListViewPagerFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new EventListViewPagerFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(EventListViewPagerFragment instance) {
    // Provider.get runs once per injection, so each fragment receives whatever instance the
    // provider's scope returns.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
  }
}
