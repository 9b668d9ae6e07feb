/*
 * Fills a LoginFragment's injected fields from three providers: the base-class tracker, this
 * class's own tracker and the presenter. Each injectMembers call asks every provider for a value,
 * in that order.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  /**
   * A second tracker provider, for the tracker field that LoginFragment declares itself, separate
   * from the one the base class holds.
   */
  private final Provider<HLAnalyticsTracker> trackerProvider2;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<HLAnalyticsTracker> trackerProvider2,
      Provider<LoginPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.trackerProvider2 = trackerProvider2;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<HLAnalyticsTracker> trackerProvider2,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(trackerProvider, trackerProvider2, presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base-class field is set through BaseFragment_MembersInjector, and this class's fields
    // are then assigned directly.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    instance.tracker = trackerProvider2.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns one field directly, without going through a provider.
   */
  public static void injectTracker(LoginFragment instance, HLAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenter(LoginFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
