/*
 * Fills a FindYourRackFragment's injected fields from two providers, setting the base fragment's
 * tracker first and then the presenter.
 */
package com.zallera.mcom.ui.findyourrack;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindYourRackFragment_MembersInjector implements MembersInjector<FindYourRackFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<FindYourRackPresenter> presenterProvider;

  public FindYourRackFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<FindYourRackPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindYourRackFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<FindYourRackPresenter> presenterProvider) {
    return new FindYourRackFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FindYourRackFragment instance) {
    // Each injection asks both providers again, so the fragment gets whatever instance their
    // scoping yields at that moment.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the fragment's presenter field directly from this class, so that field must not be
   * private.
   */
  public static void injectPresenter(FindYourRackFragment instance,
      FindYourRackPresenter presenter) {
    instance.presenter = presenter;
  }
}
