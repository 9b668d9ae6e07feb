/*
 * Creates HLLoyaltyApiTask objects from two HttpApiClient dependencies, a general client and one
 * named glam. On each get(), each is resolved from its own provider and passed in that order to
 * the ApiModule's provideLoyaltyApiTask.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLLoyaltyApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoyaltyApiTaskFactory implements Factory<HLLoyaltyApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  /**
   * This has the same type as apiClientProvider, so constructor argument order alone decides which
   * client the module receives as its second parameter.
   */
  private final Provider<HttpApiClient> glamApiClientProvider;

  public ApiModule_ProvideLoyaltyApiTaskFactory(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<HttpApiClient> glamApiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.glamApiClientProvider = glamApiClientProvider;
  }

  @Override
  public HLLoyaltyApiTask get() {
    // Arguments are evaluated left to right, so the general client is resolved before the glam
    // one.
    return provideLoyaltyApiTask(module, apiClientProvider.get(), glamApiClientProvider.get());
  }

  public static ApiModule_ProvideLoyaltyApiTaskFactory create(ApiModule module,
      Provider<HttpApiClient> apiClientProvider, Provider<HttpApiClient> glamApiClientProvider) {
    return new ApiModule_ProvideLoyaltyApiTaskFactory(module, apiClientProvider, glamApiClientProvider);
  }

  public static HLLoyaltyApiTask provideLoyaltyApiTask(ApiModule instance,
      HttpApiClient apiClient, HttpApiClient glamApiClient) {
    // Rejects a null task with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLoyaltyApiTask(apiClient, glamApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
