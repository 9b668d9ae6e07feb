/*
 * Fills a ForgotPasswordFragment's injected fields: first the tracker through the base fragment's
 * injector, then the presenter. Each call to injectMembers takes a fresh get() from both
 * providers.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Supplies the tracker field that BaseFragment holds.
   */
  private final Provider<HLAnalyticsTracker> trackerProvider;

  /**
   * Supplies the value written into the fragment's package-private presenter field.
   */
  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The presenter comes after the tracker, so base members are set first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordPresenter presenter) {
    // Direct field write; this works because the field is package-private and in the same package.
    instance.presenter = presenter;
  }
}
