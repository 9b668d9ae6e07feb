/*
 * Fills the two injected fields of RatingAndFeedbackFragment. The analytics tracker declared on
 * BaseFragment is set through BaseFragment_MembersInjector, and then the presenter is set.
 * injectMembers reads a new value from each provider on every call.
 */
package com.zallera.mcom.ui.rating;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingAndFeedbackFragment_MembersInjector implements MembersInjector<RatingAndFeedbackFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<RatingAndFeedbackPresenter> presenterProvider;

  public RatingAndFeedbackFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<RatingAndFeedbackPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RatingAndFeedbackFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<RatingAndFeedbackPresenter> presenterProvider) {
    return new RatingAndFeedbackFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RatingAndFeedbackFragment instance) {
    // The superclass field is set first, so BaseFragment's tracker is in place before the subclass
    // presenter.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Injects the given field in the correct order. 
   */
  public static void injectPresenter(RatingAndFeedbackFragment instance,
      RatingAndFeedbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
