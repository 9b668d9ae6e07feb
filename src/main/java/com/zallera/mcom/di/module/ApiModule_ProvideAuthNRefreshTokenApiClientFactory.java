/*
 * Produces the client from ApiModule.provideAuthNRefreshTokenApiClient. The Retrofit is fetched
 * fresh from netClientProvider on each get(), and the static method calls the module and checks
 * for null.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthNRefreshTokenApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  /**
   * This provider has no qualifier of its own to check, so it must yield the Retrofit bound under
   * HL_AUTH_N_REFRESH_TOKEN_API_CLIENT.
   */
  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideAuthNRefreshTokenApiClientFactory(ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideAuthNRefreshTokenApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideAuthNRefreshTokenApiClientFactory create(ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideAuthNRefreshTokenApiClientFactory(module, netClientProvider);
  }

  public static HttpApiClient provideAuthNRefreshTokenApiClient(ApiModule instance, Retrofit netClient) {
    return Preconditions.checkNotNull(
        instance.provideAuthNRefreshTokenApiClient(netClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
