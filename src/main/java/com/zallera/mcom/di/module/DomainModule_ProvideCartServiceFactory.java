/*
 * Supplies CartService by reading MemberService and an HLCartApiTask from their providers, in that
 * order, and passing them to DomainModule.provideCartService. The static method is the shared path
 * and rejects a null result. This factory holds no instance, so each get() goes through the module
 * again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.cart.HLCartApiTask;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.cart.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCartServiceFactory implements Factory<CartService> {
  private final DomainModule module;

  /**
   * MemberService is drawn first. In DomainModule it is itself built from the member task, the
   * preferences and the auth service.
   */
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<HLCartApiTask> apiTaskProvider;

  public DomainModule_ProvideCartServiceFactory(DomainModule module, Provider<MemberService> memberServiceProvider, Provider<HLCartApiTask> apiTaskProvider) {
    this.module = module;
    this.memberServiceProvider = memberServiceProvider;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override 
  public CartService get() {
    return provideCartService(module, memberServiceProvider.get(), apiTaskProvider.get());
  }

  public static DomainModule_ProvideCartServiceFactory create(DomainModule module, Provider<MemberService> memberServiceProvider, Provider<HLCartApiTask> apiTaskProvider) {
    return new DomainModule_ProvideCartServiceFactory(module, memberServiceProvider, apiTaskProvider);
  }

  public static CartService provideCartService(DomainModule instance, MemberService memberService, HLCartApiTask hlCartApiTask) {
    return Preconditions.checkNotNull(instance.provideCartService(memberService, hlCartApiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
