/*
 * Creates OrderApiTask values by taking an HttpApiClient from the provider on each get(). It hands
 * the client, with the stored ApiModule, to the static provideOrderApiTask, which delegates to the
 * module and rejects null.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.order.OrderApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOrderApiTaskFactory implements Factory<OrderApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideOrderApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OrderApiTask get() {
    return provideOrderApiTask(module, apiClientProvider.get());
  }

  /**
   * Same as calling the constructor; no argument checks are made.
   */
  public static ApiModule_ProvideOrderApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideOrderApiTaskFactory(module, apiClientProvider);
  }

  public static OrderApiTask provideOrderApiTask(ApiModule instance, HttpApiClient apiClient) {
    // A null task triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
