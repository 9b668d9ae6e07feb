/*
 * Creates cart presenters for dependency injection. Each get call takes a cart service, a member
 * service and a favorite service from its providers and passes them to the presenter's
 * constructor, so every call builds a new presenter.
 */
package com.zallera.mcom.ui.cart;

import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<CartService> cartServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  public CartPresenter_Factory(
      Provider<CartService> cartServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(
        cartServiceProvider.get(), memberServiceProvider.get(), favoriteServiceProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static CartPresenter_Factory create(
      Provider<CartService> cartServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    return new CartPresenter_Factory(
        cartServiceProvider, memberServiceProvider, favoriteServiceProvider);
  }

  /** Proxies {@link CartPresenter#CartPresenter} */
  public static CartPresenter newInstance(
      CartService service,
      MemberService memberService,
      FavoriteService favoriteService) {
    // Lets callers build a presenter from ready instances without going through providers.
    return new CartPresenter(service, memberService, favoriteService);
  }
}
