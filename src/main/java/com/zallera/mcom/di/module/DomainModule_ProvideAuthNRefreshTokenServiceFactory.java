/*
 * Supplies an HLAuthNRefreshTokenService by reading a refresh-token task and a PreferenceHelper
 * from their providers, in that order, and passing them to
 * DomainModule.provideAuthNRefreshTokenService. get() and the static method share one path.
 * create() only wraps the constructor. Nothing is cached here, so each get() builds through the
 * module again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.authn.HLAuthNRefreshTokenServiceTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.authn.HLAuthNRefreshTokenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAuthNRefreshTokenServiceFactory implements Factory<HLAuthNRefreshTokenService> {
  private final DomainModule module;

  /**
   * Supplies the HLAuthNRefreshTokenServiceTask, not HlAuthNApiServiceTask, that the module method
   * takes as its first argument.
   */
  private final Provider<HLAuthNRefreshTokenServiceTask> hlAuthNApiServiceTaskProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public DomainModule_ProvideAuthNRefreshTokenServiceFactory(DomainModule module, Provider<HLAuthNRefreshTokenServiceTask> hlAuthNApiServiceTaskProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.hlAuthNApiServiceTaskProvider = hlAuthNApiServiceTaskProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override 
  public HLAuthNRefreshTokenService get() {
    return provideAuthNRefreshTokenService(module, hlAuthNApiServiceTaskProvider.get(), preferenceHelperProvider.get());
  }

  public static DomainModule_ProvideAuthNRefreshTokenServiceFactory create(DomainModule module, Provider<HLAuthNRefreshTokenServiceTask> hlAuthNApiServiceTaskProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DomainModule_ProvideAuthNRefreshTokenServiceFactory(module, hlAuthNApiServiceTaskProvider, preferenceHelperProvider);
  }

  /**
   * A null from the module throws NullPointerException here. The returned service is the type that
   * Authenticator consults when it answers a credential challenge.
   */
  public static HLAuthNRefreshTokenService provideAuthNRefreshTokenService(DomainModule instance, HLAuthNRefreshTokenServiceTask hlAuthNRefreshTokenServiceTask, PreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(instance.provideAuthNRefreshTokenService(hlAuthNRefreshTokenServiceTask, preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
