/*
 * Supplies an AccountAddressPresenter to the Dagger graph by delegating to
 * MemberModule.provideShippingAddressPresenter. The constructor, or the static create, stores the
 * module and three providers. Each get() pulls a ShippingService, a ZipCodeService and a
 * PreferenceHelper from those providers and passes them to the static helper, which calls the
 * module and rejects a null result. Nothing is cached here, so every get() runs the module method
 * again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.domain.account.ZipCodeService;
import com.zallera.mcom.ui.account.addresses.AccountAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideShippingAddressPresenterFactory implements Factory<AccountAddressPresenter> {
  private final MemberModule module;

  private final Provider<ShippingService> shippingServiceProvider;

  private final Provider<ZipCodeService> zipCodeServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvideShippingAddressPresenterFactory(MemberModule module,
                                                             Provider<ShippingService> shippingServiceProvider,
                                                             Provider<ZipCodeService> zipCodeServiceProvider, Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.shippingServiceProvider = shippingServiceProvider;
    this.zipCodeServiceProvider = zipCodeServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccountAddressPresenter get() {
    // Dependencies are requested in argument order on every call, so whether they are shared
    // instances depends only on how each provider is scoped.
    return provideShippingAddressPresenter(module, shippingServiceProvider.get(), zipCodeServiceProvider.get(), prefsProvider.get());
  }

  public static MemberModule_ProvideShippingAddressPresenterFactory create(MemberModule module,
                                                                           Provider<ShippingService> shippingServiceProvider,
                                                                           Provider<ZipCodeService> zipCodeServiceProvider, Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvideShippingAddressPresenterFactory(module, shippingServiceProvider, zipCodeServiceProvider, prefsProvider);
  }

  public static AccountAddressPresenter provideShippingAddressPresenter(MemberModule instance,
                                                                        ShippingService shippingService, ZipCodeService zipCodeService, PreferenceHelper prefs) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so injection sites never receive a null presenter.
    return Preconditions.checkNotNull(instance.provideShippingAddressPresenter(shippingService, zipCodeService, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
