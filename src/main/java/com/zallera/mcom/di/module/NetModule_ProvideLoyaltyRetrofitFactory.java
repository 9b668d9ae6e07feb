/*
 * Delivers a Retrofit made by the module's provideLoyaltyRetrofit method, with the Gson and
 * OkHttpClient resolved from their providers on each get() call. Which OkHttpClient arrives
 * depends on how that provider was bound, not on this class.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideLoyaltyRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideLoyaltyRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.gsonProvider = gsonProvider;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideLoyaltyRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideLoyaltyRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideLoyaltyRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Static entry point that takes arguments already resolved. It adds only the non-null check, so
   * a null from the module surfaces as NullPointerException carrying the message shown.
   */
  public static Retrofit provideLoyaltyRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideLoyaltyRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
