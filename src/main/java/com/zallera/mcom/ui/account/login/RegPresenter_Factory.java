/*
 * Dagger factory for RegPresenter: get reads a MemberService from the provider on each call and
 * passes it to newInstance, so every call builds a new presenter.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.account.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegPresenter_Factory implements Factory<RegPresenter> {
  private final Provider<MemberService> memberServiceProvider;

  public RegPresenter_Factory(Provider<MemberService> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public RegPresenter get() {
    return newInstance(memberServiceProvider.get());
  }

  public static RegPresenter_Factory create(Provider<MemberService> memberServiceProvider) {
    return new RegPresenter_Factory(memberServiceProvider);
  }

  /**
   * Static builder used by get; callers already holding a service can call it directly.
   */
  public static RegPresenter newInstance(MemberService memberService) {
    return new RegPresenter(memberService);
  }
}
