/*
 * Makes the HttpApiClient from ApiModule.provideFeedbackApiClient using the Retrofit fetched from
 * netClientProvider on each get(). The static method calls the module and turns a null result into
 * an exception, and no client is cached here.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFeedbackApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  /**
   * Must yield the Retrofit bound under FEEDBACK_API_CLIENT, since this factory carries no
   * qualifier to enforce that.
   */
  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideFeedbackApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideFeedbackApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideFeedbackApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideFeedbackApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideFeedbackApiClient(ApiModule instance, Retrofit netClient) {
    return Preconditions.checkNotNull(
        instance.provideFeedbackApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
