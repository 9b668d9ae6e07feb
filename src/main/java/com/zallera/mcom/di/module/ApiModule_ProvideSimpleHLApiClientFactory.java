/*
 * Turns a Retrofit instance into an HttpApiClient by passing the Retrofit from its provider to
 * ApiModule.provideSimpleHLApiClient. HttpApiClient is the input type of the API task factories in
 * this package. No result is cached, so each get goes back to the Retrofit provider and the
 * module.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSimpleHLApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideSimpleHLApiClientFactory(
      ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideSimpleHLApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideSimpleHLApiClientFactory create(
      ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideSimpleHLApiClientFactory(module, netClientProvider);
  }

  /** Proxies {@link ApiModule#provideSimpleHLApiClient(Retrofit)}. */
  public static HttpApiClient provideSimpleHLApiClient(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSimpleHLApiClient(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
