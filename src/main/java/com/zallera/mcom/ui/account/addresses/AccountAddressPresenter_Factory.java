/*
 * Supplies AccountAddressPresenter instances for Dagger. get reads the address service, zip code
 * service and preference helper from their providers and passes them through newInstance to the
 * constructor. create only wraps the three providers. Each get call builds a new presenter from
 * whatever the providers return at that moment.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.AddressService;
import com.zallera.mcom.domain.account.ZipCodeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAddressPresenter_Factory implements Factory<AccountAddressPresenter> {
  private final Provider<AddressService> serviceProvider;

  private final Provider<ZipCodeService> zipCodeServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public AccountAddressPresenter_Factory(
      Provider<AddressService> serviceProvider,
      Provider<ZipCodeService> zipCodeServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.zipCodeServiceProvider = zipCodeServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccountAddressPresenter get() {
    return newInstance(
        serviceProvider.get(), zipCodeServiceProvider.get(), prefsProvider.get());
  }

  public static AccountAddressPresenter_Factory create(
      Provider<AddressService> serviceProvider,
      Provider<ZipCodeService> zipCodeServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new AccountAddressPresenter_Factory(
        serviceProvider, zipCodeServiceProvider, prefsProvider);
  }

  /**
   * Builds from ready instances. get delegates here, so both paths share a single constructor
   * call.
   */
  public static AccountAddressPresenter newInstance(
      AddressService service, ZipCodeService zipCodeService, PreferenceHelper prefs) {
    return new AccountAddressPresenter(service, zipCodeService, prefs);
  }
}
