/*
 * Provides a Retrofit from the module's provideVantivRetrofit method, passing only an OkHttpClient
 * from its provider. No Gson is supplied, unlike factories that take both, and a null result
 * throws.
 */
package com.zallera.mcom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideVantivRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideVantivRetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideVantivRetrofit(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideVantivRetrofitFactory create(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideVantivRetrofitFactory(module, okHttpClientProvider);
  }

  /**
   * Takes a resolved OkHttpClient and returns the module's Retrofit after the non-null check.
   */
  public static Retrofit provideVantivRetrofit(NetModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideVantivRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
