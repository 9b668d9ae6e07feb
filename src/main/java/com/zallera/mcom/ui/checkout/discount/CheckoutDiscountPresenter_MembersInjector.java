/*
 * Fills the geniusDealService field of an existing CheckoutDiscountPresenter. injectMembers takes
 * a value from the provider on each call and passes it to the static injectGeniusDealService,
 * which the presenter factory also calls directly after it constructs an instance.
 */
package com.zallera.mcom.ui.checkout.discount;

import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDiscountPresenter_MembersInjector implements MembersInjector<CheckoutDiscountPresenter> {
  private final Provider<GeniusDealService> geniusDealServiceProvider;

  public CheckoutDiscountPresenter_MembersInjector(
      Provider<GeniusDealService> geniusDealServiceProvider) {
    this.geniusDealServiceProvider = geniusDealServiceProvider;
  }

  public static MembersInjector<CheckoutDiscountPresenter> create(
      Provider<GeniusDealService> geniusDealServiceProvider) {
    return new CheckoutDiscountPresenter_MembersInjector(geniusDealServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutDiscountPresenter instance) {
    injectGeniusDealService(instance, geniusDealServiceProvider.get());
  }

  public static void injectGeniusDealService(CheckoutDiscountPresenter instance,
      GeniusDealService geniusDealService) {
    // This is a direct field write, so the field must be visible within this package and cannot be
    // private.
    instance.geniusDealService = geniusDealService;
  }
}
