/*
 * Dagger factory for NetModule.provideAuthNOkHttpClient. It keeps the module and four providers;
 * get() resolves all four and passes them through the static method, which rejects a null client.
 * The client it gets back maps requests to the configured server when one is set, logs, adds a
 * Bearer header from the stored access token when a request has none, retries a 401 through the
 * authenticator, and keeps cookies in the shared jar.
 */
package com.zallera.mcom.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The only client given the authenticator and the preference helper. All four inputs are fetched
 * again on every get().
 */
public final class NetModule_ProvideAuthNOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public NetModule_ProvideAuthNOkHttpClientFactory(
      NetModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // A new client is built on every call. The access token is not read here: the module's
    // interceptor reads it from the preference helper on each request, so a token saved later is
    // still sent.
    return provideAuthNOkHttpClient(module, authenticatorProvider.get(), cookieJarProvider.get(), loggingInterceptorProvider.get(), preferenceHelperProvider.get());
  }

  public static NetModule_ProvideAuthNOkHttpClientFactory create(
      NetModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<Interceptor> loggingInterceptorProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new NetModule_ProvideAuthNOkHttpClientFactory(module, authenticatorProvider, cookieJarProvider, loggingInterceptorProvider, preferenceHelperProvider);
  }

  /**
   * Unlike the main, offer and loyalty clients, the module gives this client no HTTP cache, only
   * the cookie jar and the authenticator.
   */
  public static OkHttpClient provideAuthNOkHttpClient(NetModule instance, Authenticator authenticator, PersistentCookieJar cookieJar, Interceptor loggingInterceptor, PreferenceHelper preferenceHelper) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAuthNOkHttpClient(authenticator, cookieJar, loggingInterceptor, preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
