/*
 * Produces a Retrofit by resolving a Gson and an OkHttpClient from providers and passing both to
 * the module's provideFitPredictorRetrofit method. Nothing is cached here, so every get() returns
 * whatever the module builds for that call. A null return becomes a NullPointerException.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideFitPredictorRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideFitPredictorRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.gsonProvider = gsonProvider;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Gson is fetched before the OkHttpClient because Java evaluates arguments left to right. If
   * either provider throws, the call stops before the module is reached.
   */
  @Override
  public Retrofit get() {
    return provideFitPredictorRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideFitPredictorRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideFitPredictorRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideFitPredictorRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideFitPredictorRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
