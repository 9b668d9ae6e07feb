/*
 * Builds a MemberService from an HLMemberApiTask, a PreferenceHelper and an HLAuthNService, each
 * taken from its provider when get() is called. The static method passes them to DomainModule in
 * that order and converts a null result into a NullPointerException.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.authn.HLAuthNService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final DomainModule module;

  private final Provider<HLMemberApiTask> apiTaskProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  /**
   * Yields the authentication service given to the module as its last argument.
   */
  private final Provider<HLAuthNService> authNServiceProvider;

  public DomainModule_ProvideMemberServiceFactory(DomainModule module,
      Provider<HLMemberApiTask> apiTaskProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<HLAuthNService> authNServiceProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
    this.prefsProvider = prefsProvider;
    this.authNServiceProvider = authNServiceProvider;
  }

  @Override
  public MemberService get() {
    // Arguments are evaluated left to right, so the API task provider runs first and the
    // authentication service provider last. If an earlier provider throws, the later ones are
    // never called and no service is built.
    return provideMemberService(module, apiTaskProvider.get(), prefsProvider.get(), authNServiceProvider.get());
  }

  public static DomainModule_ProvideMemberServiceFactory create(DomainModule module,
      Provider<HLMemberApiTask> apiTaskProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<HLAuthNService> authNServiceProvider) {
    return new DomainModule_ProvideMemberServiceFactory(module, apiTaskProvider, prefsProvider, authNServiceProvider);
  }

  /**
   * Lets a caller supply the three dependencies directly while keeping the same non-null guarantee
   * as get().
   */
  public static MemberService provideMemberService(DomainModule instance, HLMemberApiTask apiTask,
      PreferenceHelper prefs, HLAuthNService authNService) {
    // The exception message reported if the module returns null.
    return Preconditions.checkNotNull(instance.provideMemberService(apiTask, prefs, authNService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
