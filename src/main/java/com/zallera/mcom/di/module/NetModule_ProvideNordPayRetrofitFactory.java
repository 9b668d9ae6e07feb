/*
 * Turns the module's provideNordPayRetrofit method into a Retrofit factory. It passes that method
 * a Gson and an OkHttpClient resolved through providers at call time, and treats a null return as
 * an error.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideNordPayRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideNordPayRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.gsonProvider = gsonProvider;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Both providers are read again on every call, so the Retrofit is built from whatever Gson and
   * client those providers give at that moment.
   */
  @Override
  public Retrofit get() {
    return provideNordPayRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideNordPayRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideNordPayRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Expects both arguments already resolved. The module's return value goes through checkNotNull,
   * so null produces NullPointerException with the message rather than a null Retrofit.
   */
  public static Retrofit provideNordPayRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideNordPayRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
