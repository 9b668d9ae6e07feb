/*
 * Supplies an OkHttpClient from the module's provideSimpleOkHttpClient method, given only a
 * logging Interceptor from its provider. No cache or cookie jar is passed, and a null result
 * throws.
 */
package com.zallera.mcom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideSimpleOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetModule_ProvideSimpleOkHttpClientFactory(
      NetModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;

    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * The interceptor provider is read on each call, so each module invocation gets whatever
   * Interceptor that provider returns at that time.
   */
  @Override
  public OkHttpClient get() {
    return provideSimpleOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideSimpleOkHttpClientFactory create(
      NetModule module,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideSimpleOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * Static helper that applies the non-null check to the module's result and throws
   * NullPointerException with the message when it is null.
   */
  public static OkHttpClient provideSimpleOkHttpClient(NetModule instance,
      Interceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideSimpleOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
