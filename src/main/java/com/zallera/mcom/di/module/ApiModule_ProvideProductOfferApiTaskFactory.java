/*
 * Produces HLProductOfferApiTask instances by routing an HttpApiClient from its provider through
 * ApiModule.provideProductOfferApiTask. create and the constructor are two ways to bind the module
 * and provider, and the provider is consulted only when get runs, never at construction.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.product.HLProductOfferApiTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideProductOfferApiTaskFactory
    implements Factory<HLProductOfferApiTask> {
  private final ApiModule module;

  private final Provider<HttpApiClient> apiClientProvider;

  public ApiModule_ProvideProductOfferApiTaskFactory(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HLProductOfferApiTask get() {
    // The client is fetched first and then handed to the static proxy, so the null check below
    // also covers this path.
    return provideProductOfferApiTask(module, apiClientProvider.get());
  }

  public static ApiModule_ProvideProductOfferApiTaskFactory create(
      ApiModule module, Provider<HttpApiClient> apiClientProvider) {
    return new ApiModule_ProvideProductOfferApiTaskFactory(module, apiClientProvider);
  }

  /** Proxies {@link ApiModule#provideProductOfferApiTask(HttpApiClient)}. */
  public static HLProductOfferApiTask provideProductOfferApiTask(
      ApiModule instance, HttpApiClient apiClient) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideProductOfferApiTask(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
