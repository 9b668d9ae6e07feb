/*
 * Supplies a PrivacyTermsFragment with its analytics tracker. injectMembers calls get on the
 * provider each time and hands the result to the base-fragment injector; nothing else is set on
 * this fragment.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyTermsFragment_MembersInjector implements MembersInjector<PrivacyTermsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public PrivacyTermsFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PrivacyTermsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new PrivacyTermsFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(PrivacyTermsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
  }
}
