/*
 * Supplies an Authenticator on demand by taking the refresh-token service from its provider and
 * passing it to the module's provideAuthenticator method. A null result is rejected. The factory
 * holds no Authenticator, so each get() asks the module again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.authn.HLAuthNRefreshTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final NetModule module;

  private final Provider<HLAuthNRefreshTokenService> refreshTokenServiceProvider;

  public NetModule_ProvideAuthenticatorFactory(
      NetModule module,
      Provider<HLAuthNRefreshTokenService> refreshTokenServiceProvider) {
    this.module = module;

    this.refreshTokenServiceProvider = refreshTokenServiceProvider;
  }

  /**
   * The service is looked up only when get() runs, not when the factory is built, so the provider
   * is not touched until an Authenticator is actually requested.
   */
  @Override
  public Authenticator get() {
    return provideAuthenticator(module, refreshTokenServiceProvider.get());
  }

  public static NetModule_ProvideAuthenticatorFactory create(
      NetModule module,
      Provider<HLAuthNRefreshTokenService> refreshTokenServiceProvider) {
    return new NetModule_ProvideAuthenticatorFactory(module, refreshTokenServiceProvider);
  }

  public static Authenticator provideAuthenticator(NetModule instance,
      HLAuthNRefreshTokenService refreshTokenService) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticator(refreshTokenService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
