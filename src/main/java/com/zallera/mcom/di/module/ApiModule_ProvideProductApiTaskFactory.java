/*
 * Supplies an HLProductApiTask: get asks the HttpApiClient provider for a client and passes it,
 * with the stored ApiModule, to provideProductApiTask. Nothing is cached here, so each get call
 * runs the module method again and calls the client provider's get again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.product.HLProductApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProductApiTaskFactory implements Factory<HLProductApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideProductApiTaskFactory(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLProductApiTask get() {
    return provideProductApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideProductApiTaskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideProductApiTaskFactory(module, apiClientProvider);
  }

  /** Proxies {@link ApiModule#provideProductApiTask(HttpApiClient)}. */
  public static HLProductApiTask provideProductApiTask(
      ApiModule instance, HttpApiClient apiClient) {
    // The static form lets callers skip the factory object, yet it still rejects a null task with
    // a NullPointerException holding this message.
    return Preconditions.checkNotNull(
        instance.provideProductApiTask(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
