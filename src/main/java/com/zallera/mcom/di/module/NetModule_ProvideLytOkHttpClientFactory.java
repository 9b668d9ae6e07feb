/*
 * Creates an OkHttpClient through the module's provideLytOkHttpClient method from three inputs: a
 * Cache, a PersistentCookieJar and a logging Interceptor. Each input is pulled from its own
 * provider when get() runs, and the result is checked for null before it is returned. This class
 * keeps no client, so repeated get() calls each ask the module afresh.
 */
package com.zallera.mcom.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideLytOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetModule_ProvideLytOkHttpClientFactory(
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
   * Providers are read in argument order: cache first, then cookie jar, then interceptor. If one
   * of them throws, the later ones are not asked and the module is not called.
   */
  @Override
  public OkHttpClient get() {
    return provideLytOkHttpClient(module, cacheProvider.get(), cookieJarProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideLytOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideLytOkHttpClientFactory(module, cacheProvider, cookieJarProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideLytOkHttpClient(NetModule instance, Cache cache,
      PersistentCookieJar cookieJar, Interceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideLytOkHttpClient(cache, cookieJar, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
