/*
 * Dagger factory that supplies the Retrofit used for token refresh. get() resolves the Gson and
 * logging Interceptor providers and passes both, with the module, to the static
 * provideAuthNRefreshTokenRetrofit, which calls NetModule and rejects a null result.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * The refresh-token Retrofit takes the logging interceptor instead of a client; NetModule builds
 * its own client without an authenticator, so refreshing can't loop back into itself.
 */
public final class NetModule_ProvideAuthNRefreshTokenRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetModule_ProvideAuthNRefreshTokenRetrofitFactory(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved on every call and the factory keeps no instance, so each get()
    // asks the module for a new Retrofit.
    return provideAuthNRefreshTokenRetrofit(module, gsonProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideAuthNRefreshTokenRetrofitFactory create(
      NetModule module,
      Provider<Gson> gsonProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideAuthNRefreshTokenRetrofitFactory(module, gsonProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideAuthNRefreshTokenRetrofit(NetModule instance, Gson gson, Interceptor loggingInterceptor) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(
        instance.provideAuthNRefreshTokenRetrofit(gson, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
