/*
 * Builds an HttpApiClient through ApiModule.provideVantivApiClient from the Retrofit that its
 * provider yields. It has the same shape as the simple client factory, so what each one yields
 * depends on the providers and module methods it is wired to, not on this class.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.api.client.HttpApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVantivApiClientFactory implements Factory<HttpApiClient> {
  private final ApiModule module;

  private final Provider<Retrofit> netClientProvider;

  public ApiModule_ProvideVantivApiClientFactory(
      ApiModule module, Provider<Retrofit> netClientProvider) {
    this.module = module;
    this.netClientProvider = netClientProvider;
  }

  @Override
  public HttpApiClient get() {
    return provideVantivApiClient(module, netClientProvider.get());
  }

  public static ApiModule_ProvideVantivApiClientFactory create(
      ApiModule module, Provider<Retrofit> netClientProvider) {
    return new ApiModule_ProvideVantivApiClientFactory(module, netClientProvider);
  }

  /** Proxies {@link ApiModule#provideVantivApiClient(Retrofit)}. */
  public static HttpApiClient provideVantivApiClient(ApiModule instance, Retrofit retrofit) {
    // Null from the module method raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideVantivApiClient(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
