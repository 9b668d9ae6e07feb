/*
 * Converts a Retrofit obtained from the provider into an HttpApiClient through the ApiModule's
 * provideNordApiClient. The static helper does the module call and the null check, so it can be
 * used without a factory instance.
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
public final class ApiModule_ProvideNordApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideNordApiClientFactory(ApiModule module,
      Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    // Retrofit is resolved per call, not in the constructor.
    return provideNordApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideNordApiClientFactory create(ApiModule module,
      Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideNordApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideNordApiClient(ApiModule instance, Retrofit netClient) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNordApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
