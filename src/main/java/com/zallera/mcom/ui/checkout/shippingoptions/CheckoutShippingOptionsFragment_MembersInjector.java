/*
 * Dagger members injector that fills the fragment's two injected fields. The tracker, declared in
 * BaseFragment, is set through BaseFragment_MembersInjector.injectTracker, and the presenter is
 * then set directly, since its field is package-private.
 */
package com.zallera.mcom.ui.checkout.shippingoptions;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckoutShippingOptionsFragment_MembersInjector implements MembersInjector<CheckoutShippingOptionsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CheckoutShippingOptionsPresenter> presenterProvider;

  public CheckoutShippingOptionsFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutShippingOptionsPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutShippingOptionsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutShippingOptionsPresenter> presenterProvider) {
    return new CheckoutShippingOptionsFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutShippingOptionsFragment instance) {
    // The base class's field is filled first, then the subclass's. Each call asks both providers
    // for a value.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so component code can set the field without building an injector instance.
   */
  public static void injectPresenter(CheckoutShippingOptionsFragment instance,
      CheckoutShippingOptionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
