/*
 * Supplies a VantivApiTask by fetching an HttpApiClient from its provider and passing it to
 * ApiModule.provideVantivApiTask. Which client arrives depends on the provider passed to create or
 * to the constructor; this class stores that provider and calls it on every get.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.vantiv.VantivApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVantivApiTaskFactory implements Factory<VantivApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideVantivApiTaskFactory(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public VantivApiTask get() {
    return provideVantivApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideVantivApiTaskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideVantivApiTaskFactory(module, apiClientProvider);
  }

  /** Proxies {@link ApiModule#provideVantivApiTask(HttpApiClient)}. */
  public static VantivApiTask provideVantivApiTask(ApiModule instance, HttpApiClient apiClient) {
    // A null task becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideVantivApiTask(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
