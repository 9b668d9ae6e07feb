/*
 * Produces LoyaltyPresenter objects by resolving a LoyaltyService and a PreferenceHelper and
 * passing both to MemberModule.provideLoyaltyPresenter, which builds a new presenter from them.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.LoyaltyService;
import com.zallera.mcom.ui.checkout.LoyaltyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideLoyaltyPresenterFactory implements Factory<LoyaltyPresenter> {
  private final MemberModule module;

  private final Provider<LoyaltyService> loyaltyServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvideLoyaltyPresenterFactory(
      MemberModule module,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoyaltyPresenter get() {
    // MemberModule has no provider for LoyaltyService, so that service comes from another binding.
    // Both providers are read on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLoyaltyPresenter(loyaltyServiceProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideLoyaltyPresenterFactory create(
      MemberModule module,
      Provider<LoyaltyService> loyaltyServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvideLoyaltyPresenterFactory(module, loyaltyServiceProvider, prefsProvider);
  }

  /**
   * Static variant taking the loyalty service and the preferences directly, keeping the null
   * check.
   */
  public static LoyaltyPresenter provideLoyaltyPresenter(MemberModule instance,
      LoyaltyService lytService, PreferenceHelper prefsHelper) {
    return Preconditions.checkNotNull(instance.provideLoyaltyPresenter(lytService, prefsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
