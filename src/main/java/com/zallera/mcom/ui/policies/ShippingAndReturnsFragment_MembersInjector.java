/*
 * Fills the injected fields of a ShippingAndReturnsFragment. injectMembers asks trackerProvider
 * for a tracker on each call and hands it to BaseFragment_MembersInjector.injectTracker, which
 * sets the base-class field. create is a static shortcut for the constructor, and the provider is
 * held until injection time.
 */
package com.zallera.mcom.ui.policies;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAndReturnsFragment_MembersInjector implements MembersInjector<ShippingAndReturnsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  public ShippingAndReturnsFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ShippingAndReturnsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider) {
    return new ShippingAndReturnsFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ShippingAndReturnsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
  }
}
