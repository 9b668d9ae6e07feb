/*
 * Dagger factory for LoyaltyService that takes the HLLoyaltyApiTask from the injected provider on
 * each get(), so every call builds a new service; newInstance is the same construction without a
 * provider.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLLoyaltyApiTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyService_Factory implements Factory<LoyaltyService> {
  private final Provider<HLLoyaltyApiTask> apiTaskProvider;

  public LoyaltyService_Factory(Provider<HLLoyaltyApiTask> apiTaskProvider) {
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public LoyaltyService get() {
    return newInstance(apiTaskProvider.get());
  }

  public static LoyaltyService_Factory create(Provider<HLLoyaltyApiTask> apiTaskProvider) {
    return new LoyaltyService_Factory(apiTaskProvider);
  }

  public static LoyaltyService newInstance(HLLoyaltyApiTask apiTask) {
    return new LoyaltyService(apiTask);
  }
}
