/*
 * Fills the injected fields of a WriteReviewFragment with Dagger. injectMembers first sets the
 * analytics tracker declared on BaseFragment through that class's injector, then the presenter and
 * the preference helper. Each call pulls a value from every provider, so whether instances are
 * shared depends on the bindings behind the providers. The static inject methods assign the
 * fragment's package-private fields directly, which is why they live in the same package.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewFragment_MembersInjector
    implements MembersInjector<WriteReviewFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<WriteReviewPresenter> presenterProvider;

  private final Provider<PreferenceHelper> prefProvider;

  public WriteReviewFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<WriteReviewPresenter> presenterProvider,
      Provider<PreferenceHelper> prefProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<WriteReviewFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<WriteReviewPresenter> presenterProvider,
      Provider<PreferenceHelper> prefProvider) {
    return new WriteReviewFragment_MembersInjector(trackerProvider, presenterProvider, prefProvider);
  }

  @Override
  public void injectMembers(WriteReviewFragment instance) {
    // Supertype members are injected before this class's own fields.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
  }

  public static void injectPresenter(WriteReviewFragment instance,
      WriteReviewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPref(WriteReviewFragment instance, PreferenceHelper pref) {
    instance.pref = pref;
  }
}
