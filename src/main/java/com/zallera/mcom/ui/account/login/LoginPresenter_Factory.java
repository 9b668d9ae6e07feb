/*
 * Builds LoginPresenter instances from a MemberService provider and a CartService provider. get
 * asks both providers on each call and returns a new presenter, while newInstance builds one from
 * values already in hand.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.cart.CartService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<MemberService> serviceProvider;

  private final Provider<CartService> cartServiceProvider;

  public LoginPresenter_Factory(Provider<MemberService> serviceProvider,
      Provider<CartService> cartServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.cartServiceProvider = cartServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(serviceProvider.get(), cartServiceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read from them until get is called.
   */
  public static LoginPresenter_Factory create(Provider<MemberService> serviceProvider,
      Provider<CartService> cartServiceProvider) {
    return new LoginPresenter_Factory(serviceProvider, cartServiceProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter(MemberService, CartService)}. */
  public static LoginPresenter newInstance(MemberService memberService, CartService cartService) {
    return new LoginPresenter(memberService, cartService);
  }
}
