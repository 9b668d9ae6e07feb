/*
 * Produces AddressListPresenter objects for billing addresses. It pulls a BillingService from its
 * provider and passes it to MemberModule.provideBillingAddressListPresenter, which wraps it in a
 * new presenter on each call.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.ui.account.addresses.AddressListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideBillingAddressListPresenterFactory implements Factory<AddressListPresenter> {
  private final MemberModule module;

  private final Provider<BillingService> billingServiceProvider;

  public MemberModule_ProvideBillingAddressListPresenterFactory(
      MemberModule module,
      Provider<BillingService> billingServiceProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Nothing is cached here: each get() asks the provider for a BillingService and the module
    // builds a new presenter. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideBillingAddressListPresenter(billingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideBillingAddressListPresenterFactory create(
      MemberModule module,
      Provider<BillingService> billingServiceProvider) {
    return new MemberModule_ProvideBillingAddressListPresenterFactory(module, billingServiceProvider);
  }

  /**
   * Direct entry for callers that already hold a BillingService; it skips the provider but keeps
   * the null check.
   */
  public static AddressListPresenter provideBillingAddressListPresenter(MemberModule instance,
      BillingService billingService) {
    return Preconditions.checkNotNull(instance.provideBillingAddressListPresenter(billingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
