/*
 * Sets CheckoutPresenter's geniusDealService field after construction. injectMembers takes the
 * value from a stored provider, while the static injectGeniusDealService takes a service that is
 * already resolved; CheckoutPresenter_Factory uses the static form.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutPresenter_MembersInjector implements MembersInjector<CheckoutPresenter> {
  private final Provider<GeniusDealService> geniusDealServiceProvider;

  public CheckoutPresenter_MembersInjector(
      Provider<GeniusDealService> geniusDealServiceProvider) {
    this.geniusDealServiceProvider = geniusDealServiceProvider;
  }

  public static MembersInjector<CheckoutPresenter> create(
      Provider<GeniusDealService> geniusDealServiceProvider) {
    return new CheckoutPresenter_MembersInjector(geniusDealServiceProvider);
  }

  @Override
  public void injectMembers(CheckoutPresenter instance) {
    injectGeniusDealService(instance, geniusDealServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible in this package; each call replaces
   * the previous value.
   */
  public static void injectGeniusDealService(CheckoutPresenter instance,
      GeniusDealService geniusDealService) {
    instance.geniusDealService = geniusDealService;
  }
}
