/*
 * Produces AccountAddressPresenter objects for billing addresses. Three providers supply a
 * BillingService, a ZipCodeService and a PreferenceHelper, which go to
 * MemberModule.provideBillingAddressPresenter in that order. The shipping variant in the module
 * uses the same presenter class with a ShippingService in place of the billing one.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.ZipCodeService;
import com.zallera.mcom.ui.account.addresses.AccountAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideBillingAddressPresenterFactory implements Factory<AccountAddressPresenter> {
  private final MemberModule module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ZipCodeService> zipCodeServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvideBillingAddressPresenterFactory(
      MemberModule module,
      Provider<BillingService> billingServiceProvider,
      Provider<ZipCodeService> zipCodeServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
    this.zipCodeServiceProvider = zipCodeServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AccountAddressPresenter get() {
    // The three providers are resolved left to right before the module call, and each get() yields
    // the new presenter the module constructs. If the module returned null, checkNotNull would
    // throw NullPointerException instead of handing null to the caller.
    return Preconditions.checkNotNull(module.provideBillingAddressPresenter(billingServiceProvider.get(), zipCodeServiceProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideBillingAddressPresenterFactory create(
      MemberModule module,
      Provider<BillingService> billingServiceProvider,
      Provider<ZipCodeService> zipCodeServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvideBillingAddressPresenterFactory(module, billingServiceProvider, zipCodeServiceProvider, prefsProvider);
  }

  /**
   * Static form of the same null-checked call, taking the three dependencies directly instead of
   * through providers.
   */
  public static AccountAddressPresenter provideBillingAddressPresenter(MemberModule instance,
      BillingService billingService, ZipCodeService zipCodeService, PreferenceHelper prefs) {
    return Preconditions.checkNotNull(instance.provideBillingAddressPresenter(billingService, zipCodeService, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
