/*
 * Provides RKMMSApiTask by resolving an HttpApiClient from the provider on each get() and passing
 * it to the ApiModule's provideMMSApiTask. The static helper enforces a non-null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.mms.RKMMSApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMMSApiTaskFactory implements Factory<RKMMSApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideMMSApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RKMMSApiTask get() {
    // Nothing is cached; each call re-invokes the module method.
    return provideMMSApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideMMSApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideMMSApiTaskFactory(module, apiClientProvider);
  }

  public static RKMMSApiTask provideMMSApiTask(ApiModule instance, HttpApiClient apiClient) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMMSApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
