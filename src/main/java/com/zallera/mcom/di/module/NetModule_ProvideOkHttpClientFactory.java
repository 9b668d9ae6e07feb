/*
 * Returns an OkHttpClient made by the module's provideOkHttpClient method from a Cache, a
 * PersistentCookieJar and a logging Interceptor. Each of the three inputs is obtained from its
 * provider per get() call, and the result must not be null. The class holds no built client, only
 * the module and the three providers.
 */
package com.zallera.mcom.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetModule_ProvideOkHttpClientFactory(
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
   * The three providers are asked in the order cache, cookie jar, interceptor, and only then is
   * the module called. If one provider fails, nothing after it runs.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, cacheProvider.get(), cookieJarProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, cacheProvider, cookieJarProvider, loggingInterceptorProvider);
  }

  /**
   * Lets a caller with resolved arguments bypass the factory. A null from the module throws
   * NullPointerException with the given message.
   */
  public static OkHttpClient provideOkHttpClient(NetModule instance, Cache cache,
      PersistentCookieJar cookieJar, Interceptor loggingInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, cookieJar, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
