/*
 * Builds HLCartApiTask from the client given by apiClientProvider via
 * ApiModule.provideCartApiTask. The static method refuses a null task, and get() keeps nothing
 * between calls.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.cart.HLCartApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCartApiTaskFactory implements Factory<HLCartApiTask> {
  private final ApiModule module;

  /**
   * Must supply the NORD_API_CLIENT client, which is the one the module method declares. A
   * provider of any other HttpApiClient would still type-check.
   */
  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideCartApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLCartApiTask get() {
    return provideCartApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideCartApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideCartApiTaskFactory(module, apiClientProvider);
  }

  public static HLCartApiTask provideCartApiTask(ApiModule instance, HttpApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideCartApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
