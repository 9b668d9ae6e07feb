/*
 * Turns a Retrofit instance into an HttpApiClient: get() obtains Retrofit from its provider and
 * passes it to ApiModule.provideHLApiClient via the static helper. That helper enforces a non-null
 * result.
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
public final class ApiModule_ProvideHLApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideHLApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    // Retrofit is resolved at call time, so building this factory does not need a ready Retrofit.
    return provideHLApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideHLApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideHLApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideHLApiClient(ApiModule instance, Retrofit netClient) {
    // A null from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHLApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
