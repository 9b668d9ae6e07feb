/*
 * Supplies an HttpApiClient built by the ApiModule's provideNordPayApiClient from a Retrofit
 * fetched on each get(). It has the same HttpApiClient type as the other client factories in this
 * package, so the type alone does not tell these clients apart.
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
public final class ApiModule_ProvideNordPayApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideNordPayApiClientFactory(ApiModule module,
      Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    // The provider is consulted on every call, so whether the same Retrofit backs several clients
    // depends on its scope.
    return provideNordPayApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideNordPayApiClientFactory create(ApiModule module,
      Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideNordPayApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideNordPayApiClient(ApiModule instance, Retrofit netClient) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNordPayApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
