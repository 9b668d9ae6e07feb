/*
 * Produces AddressListPresenter objects for shipping addresses, the counterpart of the billing
 * list factory. A ShippingService from the provider goes to
 * MemberModule.provideShippingAddressListPresenter.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.ui.account.addresses.AddressListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideShippingAddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final MemberModule module;

  private final Provider<ShippingService> shippingServiceProvider;

  public MemberModule_ProvideShippingAddressListPresenterFactory(
      MemberModule module,
      Provider<ShippingService> shippingServiceProvider) {
    this.module = module;
    this.shippingServiceProvider = shippingServiceProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Reads the provider on every call and returns the new presenter the module builds. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShippingAddressListPresenter(shippingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideShippingAddressListPresenterFactory create(
      MemberModule module,
      Provider<ShippingService> shippingServiceProvider) {
    return new MemberModule_ProvideShippingAddressListPresenterFactory(module, shippingServiceProvider);
  }

  /**
   * Static form for a caller that already holds a ShippingService, keeping the same null check.
   */
  public static AddressListPresenter provideShippingAddressListPresenter(MemberModule instance,
      ShippingService shippingService) {
    return Preconditions.checkNotNull(instance.provideShippingAddressListPresenter(shippingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
