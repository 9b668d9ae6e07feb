/*
 * Dagger factory for BillingPresenter: get asks the provider for a BillingService on each call and
 * builds a new presenter around it, so every get returns a separate instance.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.domain.account.BillingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BillingPresenter_Factory implements Factory<BillingPresenter> {
  private final Provider<BillingService> serviceProvider;

  public BillingPresenter_Factory(Provider<BillingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillingPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static BillingPresenter_Factory create(Provider<BillingService> serviceProvider) {
    return new BillingPresenter_Factory(serviceProvider);
  }

  /**
   * get uses this static path, and callers holding a service can use it to build a presenter
   * directly.
   */
  public static BillingPresenter newInstance(BillingService service) {
    return new BillingPresenter(service);
  }
}
