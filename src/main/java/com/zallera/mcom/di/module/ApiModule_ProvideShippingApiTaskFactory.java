/*
 * Provides HLShippingApiTask objects. get resolves an HttpApiClient through the stored provider
 * and forwards it, with the stored ApiModule, to provideShippingApiTask. Both fields are final and
 * set once in the constructor, which create simply calls.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLShippingApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideShippingApiTaskFactory implements Factory<HLShippingApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideShippingApiTaskFactory(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLShippingApiTask get() {
    // Calls the module every time, and no instance is remembered between calls.
    return provideShippingApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideShippingApiTaskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideShippingApiTaskFactory(module, apiClientProvider);
  }

  /** Proxies {@link ApiModule#provideShippingApiTask(HttpApiClient)}. */
  public static HLShippingApiTask provideShippingApiTask(
      ApiModule instance, HttpApiClient apiClient) {
    // A null return from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideShippingApiTask(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
