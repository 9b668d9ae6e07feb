/*
 * Supplies AddressListPresenter instances for Dagger. On each get it reads the address service
 * from its provider and passes it through newInstance to the constructor.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.domain.account.AddressService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<AddressService> serviceProvider;

  public AddressListPresenter_Factory(Provider<AddressService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Every call builds a new presenter, which the fragment then holds until onDetach.
    return newInstance(serviceProvider.get());
  }

  public static AddressListPresenter_Factory create(Provider<AddressService> serviceProvider) {
    return new AddressListPresenter_Factory(serviceProvider);
  }

  public static AddressListPresenter newInstance(AddressService service) {
    return new AddressListPresenter(service);
  }
}
