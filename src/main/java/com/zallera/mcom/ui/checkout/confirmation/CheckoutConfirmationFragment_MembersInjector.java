/*
 * Fills CheckoutConfirmationFragment's dependencies after the fragment exists. injectMembers first
 * sets the tracker field through the base fragment's injector, then sets the fragment's own
 * OrderService. The static injectService lets a caller set only the order service.
 */
package com.zallera.mcom.ui.checkout.confirmation;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.order.OrderService;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutConfirmationFragment_MembersInjector implements MembersInjector<CheckoutConfirmationFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<OrderService> serviceProvider;

  public CheckoutConfirmationFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider, Provider<OrderService> serviceProvider) {
    this.trackerProvider = trackerProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CheckoutConfirmationFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider, Provider<OrderService> serviceProvider) {
    return new CheckoutConfirmationFragment_MembersInjector(trackerProvider, serviceProvider);
  }

  @Override
  public void injectMembers(CheckoutConfirmationFragment instance) {
    // The base fragment's tracker is written before the subclass's own field, in the same order as
    // the class hierarchy.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the package-visible field directly, and each call replaces any earlier service.
   */
  public static void injectService(CheckoutConfirmationFragment instance, OrderService service) {
    instance.service = service;
  }
}
