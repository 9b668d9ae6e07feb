/*
 * Builds SearchApiTask instances by handing an HttpApiClient from its provider to
 * ApiModule.provideSearchApiTask. The calls form a chain: create builds the factory, get resolves
 * the client, and the static proxy invokes the module and checks the result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.search.SearchApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchApiTaskFactory implements Factory<SearchApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideSearchApiTaskFactory(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SearchApiTask get() {
    return provideSearchApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideSearchApiTaskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideSearchApiTaskFactory(module, apiClientProvider);
  }

  /** Proxies {@link ApiModule#provideSearchApiTask(HttpApiClient)}. */
  public static SearchApiTask provideSearchApiTask(ApiModule instance, HttpApiClient apiClient) {
    // Rejects a null SearchApiTask with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.provideSearchApiTask(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
