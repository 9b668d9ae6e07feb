/*
 * Wraps the Retrofit from netClientProvider into an HttpApiClient by calling
 * ApiModule.provideFPApiClient. The static method rejects null, and get() makes a new client each
 * call because this class stores nothing.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFPApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  /**
   * Should be the provider of the Retrofit bound under FP_API_CLIENT, since no qualifier is
   * checked here.
   */
  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideFPApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideFPApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideFPApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideFPApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideFPApiClient(ApiModule instance, Retrofit netClient) {
    return Preconditions.checkNotNull(
        instance.provideFPApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
