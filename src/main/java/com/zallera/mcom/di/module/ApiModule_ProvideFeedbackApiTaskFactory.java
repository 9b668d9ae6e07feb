/*
 * Builds a FeedbackApiTask on demand: get() takes an HttpApiClient from the injected provider and
 * hands it, with the stored ApiModule, to the static provideFeedbackApiTask. That helper calls the
 * module and rejects a null result, and the same null-checked path is reachable without a factory
 * instance.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.feedback.FeedbackApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFeedbackApiTaskFactory implements Factory<FeedbackApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideFeedbackApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FeedbackApiTask get() {
    // The client provider is asked for a client on every call, so whether tasks share a client
    // depends on that provider's scope.
    return provideFeedbackApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideFeedbackApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideFeedbackApiTaskFactory(module, apiClientProvider);
  }

  public static FeedbackApiTask provideFeedbackApiTask(ApiModule instance, HttpApiClient apiClient) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideFeedbackApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
