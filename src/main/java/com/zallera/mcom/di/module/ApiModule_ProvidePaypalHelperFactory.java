/*
 * Supplies a PaypalHelper by fetching a MemberService from its provider and passing it, with the
 * held ApiModule, to the module's providePaypalHelper method. The constructor and the static
 * create method only store the two references. The work happens in get, which calls the module
 * again every time and keeps no result of its own.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.helper.PaypalHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePaypalHelperFactory implements Factory<PaypalHelper> {
  private final ApiModule module;

  private final Provider<MemberService> memberServiceProvider;

  public ApiModule_ProvidePaypalHelperFactory(
      ApiModule module, Provider<MemberService> memberServiceProvider) {
    this.module = module;
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public PaypalHelper get() {
    return providePaypalHelper(module, memberServiceProvider.get());
  }

  public static ApiModule_ProvidePaypalHelperFactory create(
      ApiModule module, Provider<MemberService> memberServiceProvider) {
    return new ApiModule_ProvidePaypalHelperFactory(module, memberServiceProvider);
  }

  /** Proxies {@link ApiModule#providePaypalHelper(MemberService)}. */
  public static PaypalHelper providePaypalHelper(ApiModule instance, MemberService memberService) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, so get never hands back null.
    return Preconditions.checkNotNull(
        instance.providePaypalHelper(memberService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
