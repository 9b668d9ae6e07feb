/*
 * Provides HLRecommendationsApiTask objects by taking an HttpApiClient from the injected provider
 * and passing it to ApiModule.provideRecommendationsApiTask. The factory holds only the module and
 * provider, both fixed at construction, and keeps no result, so each get call builds again through
 * the module method.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.Recommendations.HLRecommendationsApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRecommendationsApiTaskFactory
    implements Factory<HLRecommendationsApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideRecommendationsApiTaskFactory(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLRecommendationsApiTask get() {
    return provideRecommendationsApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideRecommendationsApiTaskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideRecommendationsApiTaskFactory(module, apiClientProvider);
  }

  /** Proxies {@link ApiModule#provideRecommendationsApiTask(HttpApiClient)}. */
  public static HLRecommendationsApiTask provideRecommendationsApiTask(
      ApiModule instance, HttpApiClient apiClient) {
    // checkNotNull passes a non-null task straight through and throws a NullPointerException with
    // this text otherwise.
    return Preconditions.checkNotNull(
        instance.provideRecommendationsApiTask(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
