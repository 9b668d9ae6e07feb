/*
 * Supplies CheckoutDiscountPresenter instances for Dagger in two steps: the constructor receives a
 * CheckoutService, and the geniusDealService field is set afterwards through
 * CheckoutDiscountPresenter_MembersInjector. Because the field is assigned only after
 * construction, the presenter's constructor cannot use geniusDealService.
 */
package com.zallera.mcom.ui.checkout.discount;

import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDiscountPresenter_Factory implements Factory<CheckoutDiscountPresenter> {
  private final Provider<CheckoutService> serviceProvider;

  private final Provider<GeniusDealService> geniusDealServiceProvider;

  public CheckoutDiscountPresenter_Factory(
      Provider<CheckoutService> serviceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.geniusDealServiceProvider = geniusDealServiceProvider;
  }

  @Override public CheckoutDiscountPresenter get() {
    // A new CheckoutService is requested from its provider on every get() call; whether callers
    // share one instance depends on the provider's scope.
    CheckoutDiscountPresenter instance = newInstance(serviceProvider.get());
    CheckoutDiscountPresenter_MembersInjector.injectGeniusDealService(instance, geniusDealServiceProvider.get());
    return instance;
  }

  public static CheckoutDiscountPresenter_Factory create(
      Provider<CheckoutService> serviceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider) {
    return new CheckoutDiscountPresenter_Factory(serviceProvider, geniusDealServiceProvider);
  }

  /**
   * Runs only the constructor, so a presenter built here has geniusDealService unset until
   * injectGeniusDealService is called on it.
   */
  public static CheckoutDiscountPresenter newInstance(CheckoutService service) {
    return new CheckoutDiscountPresenter(service);
  }
}
