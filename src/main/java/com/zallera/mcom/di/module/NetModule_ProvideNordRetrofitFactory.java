/*
 * Provides a Retrofit by calling the module's provideNordRetrofit method with a Gson and an
 * OkHttpClient fetched from their providers. The factory stores only the module and the two
 * providers, never a built Retrofit.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideNordRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideNordRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.gsonProvider = gsonProvider;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The Gson provider is asked first, then the OkHttpClient provider. A failure in either leaves
   * the module uncalled.
   */
  @Override
  public Retrofit get() {
    return provideNordRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideNordRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideNordRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Static, so a caller can reuse the null check without constructing the factory. A null from the
   * module becomes NullPointerException with the message shown.
   */
  public static Retrofit provideNordRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideNordRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
