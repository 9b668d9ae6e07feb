/*
 * Produces HLGeniusDealApiServiceTask objects from a stored ApiModule and client provider. Each
 * get() resolves the client and calls the module's provideGeniusDealApiTask through the static
 * helper.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.geniusdeal.HLGeniusDealApiServiceTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This class is responsible for providing genius deal related dependency.
 */
public final class ApiModule_ProvideGeniusDealApiTaskFactory implements Factory<HLGeniusDealApiServiceTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideGeniusDealApiTaskFactory(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLGeniusDealApiServiceTask get() {
    return provideGeniusDealApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideGeniusDealApiTaskFactory create(ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    // Equivalent to calling the constructor; the module and provider are stored as given, with no
    // null checks.
    return new ApiModule_ProvideGeniusDealApiTaskFactory(module, apiClientProvider);
  }

  public static HLGeniusDealApiServiceTask provideGeniusDealApiTask(ApiModule instance,
      HttpApiClient apiClient) {
    // A null task from the module is turned into a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideGeniusDealApiTask(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
