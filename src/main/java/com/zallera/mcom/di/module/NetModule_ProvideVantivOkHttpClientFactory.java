/*
 * Yields an OkHttpClient from the module's provideVantivOkHttpClient method. That method receives
 * only a logging Interceptor taken from its provider when get() runs. No cache or cookie jar is
 * supplied, and null is rejected.
 */
package com.zallera.mcom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideVantivOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetModule_ProvideVantivOkHttpClientFactory(
      NetModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;

    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * The Interceptor is resolved at call time, so each client the module builds gets whatever
   * Interceptor the provider returns then.
   */
  @Override
  public OkHttpClient get() {
    return provideVantivOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideVantivOkHttpClientFactory create(
      NetModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideVantivOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * Usable without a factory instance. checkNotNull throws NullPointerException with the given
   * message if the module returns null.
   */
  public static OkHttpClient provideVantivOkHttpClient(NetModule instance,
      Interceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideVantivOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
