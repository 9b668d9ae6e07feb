/*
 * Creates HLABConfigApiTask values for injection. It asks the ApiModule's provideHLABConfigApiTask
 * for a task built around an HttpApiClient, which it takes from the provider on each get().
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.abconfig.HLABConfigApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHLABConfigApiTaskFactory implements Factory<HLABConfigApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideHLABConfigApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLABConfigApiTask get() {
    // Because the provider is consulted on every call, a scoped client provider yields the same
    // client, while an unscoped one may yield a fresh one.
    return provideHLABConfigApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideHLABConfigApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideHLABConfigApiTaskFactory(module, apiClientProvider);
  }

  public static HLABConfigApiTask provideHLABConfigApiTask(ApiModule instance,
      HttpApiClient apiClient) {
    // Fails fast with NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideHLABConfigApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
