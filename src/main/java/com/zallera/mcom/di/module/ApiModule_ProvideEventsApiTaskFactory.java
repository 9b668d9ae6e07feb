/*
 * Creates HLEventsApiTask through ApiModule.provideEventsApiTask, feeding it the client from
 * apiClientProvider. The static method turns a null result into an exception, and each get()
 * builds a fresh task.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.hlevent.HLEventsApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEventsApiTaskFactory implements Factory<HLEventsApiTask> {
  private final ApiModule module;

  /**
   * Must yield the HL_API_CLIENT client. Its HttpApiClient type is shared by every client, so a
   * mix-up would not fail to compile.
   */
  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideEventsApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLEventsApiTask get() {
    return provideEventsApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideEventsApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideEventsApiTaskFactory(module, apiClientProvider);
  }

  public static HLEventsApiTask provideEventsApiTask(ApiModule instance, HttpApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideEventsApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
