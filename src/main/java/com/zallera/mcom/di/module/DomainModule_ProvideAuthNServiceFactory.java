/*
 * Supplies HLAuthNService by reading an HlAuthNApiServiceTask and a PreferenceHelper from their
 * providers and passing them to DomainModule.provideAuthNService. get() and the static method
 * share this path, and create() only wraps the constructor. Each get() calls the module again,
 * because no instance is held here.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.authn.HLAuthNService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAuthNServiceFactory implements Factory<HLAuthNService> {
  private final DomainModule module;

  /**
   * Supplies the API task passed as the service's first argument.
   */
  private final Provider<HlAuthNApiServiceTask> hlAuthNApiServiceTaskProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public DomainModule_ProvideAuthNServiceFactory(DomainModule module, Provider<HlAuthNApiServiceTask> hlAuthNApiServiceTaskProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.hlAuthNApiServiceTaskProvider = hlAuthNApiServiceTaskProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override 
  public HLAuthNService get() {
    return provideAuthNService(module, hlAuthNApiServiceTaskProvider.get(), preferenceHelperProvider.get());
  }

  public static DomainModule_ProvideAuthNServiceFactory create(DomainModule module, Provider<HlAuthNApiServiceTask> hlAuthNApiServiceTaskProvider, Provider<PreferenceHelper> preferenceHelperProvider) {
    return new DomainModule_ProvideAuthNServiceFactory(module, hlAuthNApiServiceTaskProvider, preferenceHelperProvider);
  }

  /**
   * Rejects a null result with NullPointerException. The service built here is the one that
   * MemberService takes in DomainModule.
   */
  public static HLAuthNService provideAuthNService(DomainModule instance, HlAuthNApiServiceTask hlAuthNApiServiceTask, PreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(instance.provideAuthNService(hlAuthNApiServiceTask, preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
