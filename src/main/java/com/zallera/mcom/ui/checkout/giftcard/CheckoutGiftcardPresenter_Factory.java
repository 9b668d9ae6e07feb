/*
 * Supplies CheckoutGiftcardPresenter for Dagger. Each get() builds a new presenter around a
 * CheckoutService taken from the provider, and no fields are injected after construction.
 */
package com.zallera.mcom.ui.checkout.giftcard;

import com.zallera.mcom.domain.checkout.CheckoutService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutGiftcardPresenter_Factory implements Factory<CheckoutGiftcardPresenter> {
  private final Provider<CheckoutService> serviceProvider;

  public CheckoutGiftcardPresenter_Factory(Provider<CheckoutService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckoutGiftcardPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static CheckoutGiftcardPresenter_Factory create(Provider<CheckoutService> serviceProvider) {
    return new CheckoutGiftcardPresenter_Factory(serviceProvider);
  }

  /**
   * Static entry point that builds a presenter directly without going through a provider.
   */
  public static CheckoutGiftcardPresenter newInstance(CheckoutService service) {
    return new CheckoutGiftcardPresenter(service);
  }
}
