/*
 * Sets CheckoutDiscountFragment's presenter field after construction, either from a stored
 * provider in injectMembers or directly through the static injectPresenter. Each injectMembers
 * call takes a presenter from the provider, so injecting again can replace the earlier presenter,
 * depending on how the provider is scoped.
 */
package com.zallera.mcom.ui.checkout.discount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutDiscountFragment_MembersInjector implements MembersInjector<CheckoutDiscountFragment> {
  private final Provider<CheckoutDiscountPresenter> presenterProvider;

  public CheckoutDiscountFragment_MembersInjector(
      Provider<CheckoutDiscountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutDiscountFragment> create(
      Provider<CheckoutDiscountPresenter> presenterProvider) {
    return new CheckoutDiscountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutDiscountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckoutDiscountFragment instance,
      CheckoutDiscountPresenter presenter) {
    instance.presenter = presenter;
  }
}
