/*
 * Supplies a Retrofit from the module's provideGenericRetrofit method. It feeds that method a Gson
 * and an OkHttpClient taken from providers only when get() runs, so no instance is kept between
 * calls.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideGenericRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideGenericRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;

    this.gsonProvider = gsonProvider;

    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideGenericRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideGenericRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideGenericRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Can be used without an instance of this factory. The module's result goes through
   * checkNotNull, so a null return ends in NullPointerException with the given message rather than
   * a null injection.
   */
  public static Retrofit provideGenericRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideGenericRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
