/*
 * Supplies HLFindYourRackApiTask instances: get() pulls an HttpApiClient from the injected
 * provider and hands it, with the stored ApiModule, to the static provideFindYourRackApiTask. That
 * helper delegates to the module and rejects a null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.findyourrack.HLFindYourRackApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFindYourRackApiTaskFactory implements Factory<HLFindYourRackApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideFindYourRackApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLFindYourRackApiTask get() {
    // No task is cached here; each call re-runs the module method with whatever client the
    // provider returns at that moment.
    return provideFindYourRackApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideFindYourRackApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideFindYourRackApiTaskFactory(module, apiClientProvider);
  }

  public static HLFindYourRackApiTask provideFindYourRackApiTask(ApiModule instance,
      HttpApiClient apiClient) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideFindYourRackApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
