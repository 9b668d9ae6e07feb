/*
 * Builds HLFavoritesApiTask by getting a client from apiClientProvider and calling
 * ApiModule.provideFavoriteApiTask through the static method, which throws if the module returns
 * null. Each get() call creates a new task.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.favorites.HLFavoritesApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFavoriteApiTaskFactory implements Factory<HLFavoritesApiTask> {
  private final ApiModule module;

  /**
   * Must supply the NORD_API_CLIENT client that the module method declares. Nothing in this class
   * checks which HttpApiClient arrives.
   */
  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideFavoriteApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLFavoritesApiTask get() {
    return provideFavoriteApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideFavoriteApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideFavoriteApiTaskFactory(module, apiClientProvider);
  }

  public static HLFavoritesApiTask provideFavoriteApiTask(ApiModule instance, HttpApiClient apiClient) {
    return Preconditions.checkNotNull(
        instance.provideFavoriteApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
