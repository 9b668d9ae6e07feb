/*
 * Produces NagApiTask instances: get() takes an HttpApiClient from the provider and passes it,
 * with the stored ApiModule, to the static provideNagApiTask. That helper calls the module and
 * null-checks the result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.nag.NagApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNagApiTaskFactory implements Factory<NagApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideNagApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NagApiTask get() {
    // A client is requested on every call, so the factory itself keeps no task or client.
    return provideNagApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideNagApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideNagApiTaskFactory(module, apiClientProvider);
  }

  public static NagApiTask provideNagApiTask(ApiModule instance, HttpApiClient apiClient) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.provideNagApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
