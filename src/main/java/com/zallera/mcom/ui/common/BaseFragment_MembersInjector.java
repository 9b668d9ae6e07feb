/*
 * Sets a BaseFragment's tracker field: injectMembers asks the provider for a tracker on each call
 * and hands it to the static injectTracker, which does the plain assignment.
 */
package com.zallera.mcom.ui.common;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseFragment's injected field. Subclass injectors call injectTracker for the base part.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public BaseFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<HLAnalyticsTracker> trackerProvider) {
    return new BaseFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each injection calls get again, so whether fragments share one tracker depends on how the
    // provider is bound.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(BaseFragment instance, HLAnalyticsTracker tracker) {
    // The direct field write needs the field to be visible in this package, and a null instance
    // throws NullPointerException.
    instance.tracker = tracker;
  }
}
