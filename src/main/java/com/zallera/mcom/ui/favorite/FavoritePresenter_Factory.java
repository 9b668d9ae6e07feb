/*
 * Builds FavoritePresenter instances for Dagger from three providers for the favorite, product and
 * cart services. get asks each provider once per call and passes the results to newInstance, so
 * every call yields a new presenter. The static create and newInstance methods build the factory
 * or a presenter directly.
 */
package com.zallera.mcom.ui.favorite;

import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  public FavoritePresenter_Factory(
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider) {
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.productServiceProvider = productServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
  }

  @Override
  public FavoritePresenter get() {
    // Providers are queried in favorite, product, cart order, matching the presenter constructor's
    // parameters.
    return newInstance(favoriteServiceProvider.get(), productServiceProvider.get(), cartServiceProvider.get());
  }

  public static FavoritePresenter_Factory create(
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<CartService> cartServiceProvider) {
    return new FavoritePresenter_Factory(favoriteServiceProvider, productServiceProvider, cartServiceProvider);
  }

  public static FavoritePresenter newInstance(FavoriteService favoriteService,
      ProductService productService, CartService cartService) {
    return new FavoritePresenter(favoriteService, productService, cartService);
  }
}
