/*
 * Dagger factory for NetModule.provideAuthNRetrofit. get() resolves Gson and an OkHttpClient and
 * passes them, with the module, to the static method, which throws NullPointerException on a null
 * result. The module method asks for the client named hlAuthNApiClient, so these calls get the
 * stored Bearer token and the 401 retry.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the AuthN Retrofit on the OkHttpClient provider given to create.
 */
public final class NetModule_ProvideAuthNRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideAuthNRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() yields a fresh Retrofit. Its base URL comes from the mcom.server.url value read
    // when the module was constructed, not when this runs.
    return provideAuthNRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideAuthNRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideAuthNRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideAuthNRetrofit(NetModule instance, Gson gson, OkHttpClient okHttpClient) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAuthNRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
