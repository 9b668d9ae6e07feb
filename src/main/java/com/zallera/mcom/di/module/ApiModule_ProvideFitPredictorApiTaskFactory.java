/*
 * Yields a FitPredictorApiTask by combining the held ApiModule with an HttpApiClient drawn from
 * the provider. The call goes through a static method, so the same null-checked construction is
 * reachable with explicit arguments.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.product.FitPredictorApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider base {@code FitPredictorApiTask} dependency on Api Module
 * <p>
 */
public final class ApiModule_ProvideFitPredictorApiTaskFactory implements Factory<FitPredictorApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideFitPredictorApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FitPredictorApiTask get() {
    // The client is fetched here rather than in the constructor, so the provider is not touched
    // until the task is first requested.
    return provideFitPredictorApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideFitPredictorApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideFitPredictorApiTaskFactory(module, apiClientProvider);
  }

  public static FitPredictorApiTask provideFitPredictorApiTask(ApiModule instance,
      HttpApiClient apiClient) {
    // checkNotNull throws NullPointerException with the given message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideFitPredictorApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
