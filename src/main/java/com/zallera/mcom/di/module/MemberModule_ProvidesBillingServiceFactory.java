/*
 * Supplies a BillingService to the Dagger graph by calling MemberModule.providesBillingService
 * with four dependencies. The module and the providers for an HLBillingApiTask, a VantivApiTask, a
 * ShippingService and a PreferenceHelper are fixed at construction, either through the constructor
 * or through the static create. Each get() asks every provider for a value in that order and hands
 * the values to the static helper. The helper invokes the module and throws if it returns null. No
 * result is memoised, so repeated get() calls reach the module each time.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLBillingApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.vantiv.VantivApiTask;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.ShippingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvidesBillingServiceFactory implements Factory<BillingService> {
  private final MemberModule module;

  private final Provider<HLBillingApiTask> billingApiTaskProvider;

  private final Provider<VantivApiTask> vantivApiTaskProvider;

  private final Provider<ShippingService> shippingServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  /**
   * Providers are only stored here and not called, so building the factory creates none of the
   * dependencies yet.
   */
  public MemberModule_ProvidesBillingServiceFactory(MemberModule module,
                                                    Provider<HLBillingApiTask> billingApiTaskProvider,
                                                    Provider<VantivApiTask> vantivApiTaskProvider,
                                                    Provider<ShippingService> shippingServiceProvider, Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.billingApiTaskProvider = billingApiTaskProvider;
    this.vantivApiTaskProvider = vantivApiTaskProvider;
    this.shippingServiceProvider = shippingServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BillingService get() {
    // All four provider lookups happen before the module runs, so a failure in any provider stops
    // the call before providesBillingService is reached.
    return providesBillingService(module, billingApiTaskProvider.get(), vantivApiTaskProvider.get(), shippingServiceProvider.get(), prefsProvider.get());
  }

  public static MemberModule_ProvidesBillingServiceFactory create(MemberModule module,
                                                                  Provider<HLBillingApiTask> billingApiTaskProvider,
                                                                  Provider<VantivApiTask> vantivApiTaskProvider, Provider<ShippingService> shippingServiceProvider, Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvidesBillingServiceFactory(module, billingApiTaskProvider, vantivApiTaskProvider, shippingServiceProvider, prefsProvider);
  }

  public static BillingService providesBillingService(MemberModule instance,
                                                      HLBillingApiTask billingApiTask, VantivApiTask vantivApiTask, ShippingService shippingService, PreferenceHelper prefs) {
    // A null from the module surfaces here as a NullPointerException with the given message
    // instead of reaching the code that consumes the service.
    return Preconditions.checkNotNull(instance.providesBillingService(billingApiTask, vantivApiTask, shippingService, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
