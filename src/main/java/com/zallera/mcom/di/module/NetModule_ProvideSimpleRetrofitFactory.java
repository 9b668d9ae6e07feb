/*
 * Builds a Retrofit via the module's provideSimpleRetrofit method, passing a Gson and an
 * OkHttpClient fetched from providers at each get(). The factory keeps no Retrofit, so caching, if
 * any, comes from outside this class.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideSimpleRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideSimpleRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.gsonProvider = gsonProvider;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The Gson provider is read before the OkHttpClient provider. The module is reached only if both
   * succeed.
   */
  @Override
  public Retrofit get() {
    return provideSimpleRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideSimpleRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideSimpleRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Static, taking already-resolved arguments. A null from the module turns into
   * NullPointerException with the message shown instead of being returned.
   */
  public static Retrofit provideSimpleRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideSimpleRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
