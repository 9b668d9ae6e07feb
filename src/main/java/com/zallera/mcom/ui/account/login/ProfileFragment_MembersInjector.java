/*
 * Supplies a ProfileFragment with its two injected members. On each injectMembers call it takes a
 * value from each provider, setting the base fragment's tracker first and then the presenter
 * field. The presenter setter is static, so it can be called on its own. It writes the field
 * directly, which requires ProfileFragment.presenter to stay visible to this package.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<RegPresenter> presenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<RegPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<RegPresenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, RegPresenter presenter) {
    instance.presenter = presenter;
  }
}
