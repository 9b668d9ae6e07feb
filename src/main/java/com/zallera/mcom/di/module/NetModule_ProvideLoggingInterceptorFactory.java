/*
 * Exposes the result of the module's provideLoggingInterceptor as an injectable Interceptor and
 * rejects null. There are no other dependencies, so get() only calls the module.
 */
package com.zallera.mcom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static NetModule_ProvideLoggingInterceptorFactory create(NetModule module) {
    return new NetModule_ProvideLoggingInterceptorFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here instead of being handed on as the
   * injected Interceptor.
   */
  public static Interceptor provideLoggingInterceptor(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
