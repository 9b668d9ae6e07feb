/*
 * Yields an OkHttpClient from the module's provideOfferOkHttpClient method. The method receives a
 * Cache, a PersistentCookieJar and a logging Interceptor that are resolved from three providers
 * only when get() is called. A null return throws instead of being injected. No client is held
 * here, so sharing one client across callers depends on how this factory is wrapped.
 */
package com.zallera.mcom.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOfferOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetModule_ProvideOfferOkHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.module = module;

    this.cacheProvider = cacheProvider;

    this.cookieJarProvider = cookieJarProvider;

    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the cache provider runs before the cookie-jar and
   * interceptor providers. An exception from any of them stops the call before the module runs.
   */
  @Override
  public OkHttpClient get() {
    return provideOfferOkHttpClient(module, cacheProvider.get(), cookieJarProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideOfferOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideOfferOkHttpClientFactory(module, cacheProvider, cookieJarProvider, loggingInterceptorProvider);
  }

  /**
   * Static form that needs all three inputs already in hand. checkNotNull passes a non-null client
   * through unchanged and throws NullPointerException with the message otherwise.
   */
  public static OkHttpClient provideOfferOkHttpClient(NetModule instance, Cache cache,
      PersistentCookieJar cookieJar, Interceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOfferOkHttpClient(cache, cookieJar, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
