/*
 * Turns a Retrofit from its provider into an HttpApiClient via the ApiModule's
 * provideLytApiClient. The static helper holds the module call and a non-null check.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A provider base {@code HttpApiClient} on Retrofit for api
 * <p>
 */
public final class ApiModule_ProvideLytApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideLytApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    // Retrofit is pulled at call time rather than at construction, so each get() passes whatever
    // instance the provider currently returns.
    return provideLytApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideLytApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideLytApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideLytApiClient(ApiModule instance, Retrofit netClient) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLytApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
