/*
 * Produces GuestService objects by taking an HLMemberApiTask from its provider and passing it to
 * MemberModule.provideGuestService, which uses no other input.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.domain.account.GuestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideGuestServiceFactory implements Factory<GuestService> {
  private final MemberModule module;

  private final Provider<HLMemberApiTask> apiTaskProvider;

  public MemberModule_ProvideGuestServiceFactory(
      MemberModule module, Provider<HLMemberApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public GuestService get() {
    // Each call returns a fresh GuestService from the module, and neither the module's member nor
    // its guest field reaches it. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGuestService(apiTaskProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideGuestServiceFactory create(
      MemberModule module, Provider<HLMemberApiTask> apiTaskProvider) {
    return new MemberModule_ProvideGuestServiceFactory(module, apiTaskProvider);
  }

  /**
   * Provider-free form with the same null check.
   */
  public static GuestService provideGuestService(MemberModule instance, HLMemberApiTask memberApiTask) {
    return Preconditions.checkNotNull(instance.provideGuestService(memberApiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
