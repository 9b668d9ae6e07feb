/*
 * Builds ProductPresenter instances for Dagger from eight providers. get pulls one value from each
 * of seven providers for the constructor through newInstance, then sets the prefs field through
 * ProductPresenter_MembersInjector. The presenter's constructor therefore cannot see the injected
 * prefs value. Each get call asks every provider again, so whether services are shared depends on
 * how the providers are scoped. create wraps the providers in a factory, and newInstance builds a
 * presenter from ready values with no field injection.
 */
package com.zallera.mcom.ui.product;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.Recommendations.RecommendationsService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.FitPredictorService;
import com.zallera.mcom.domain.product.ProductOfferService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.reviews.ReviewsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<RecommendationsService> recommendationsServiceProvider;

  private final Provider<ProductService> serviceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<FitPredictorService> fpServiceProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<ProductOfferService> offerServiceProvider;

  private final Provider<ReviewsManager> reviewsManagerProvider;

  /**
   * This is the only provider not passed to the constructor; get uses it for field injection
   * afterwards.
   */
  private final Provider<PreferenceHelper> prefsProvider;

  public ProductPresenter_Factory(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<ProductService> serviceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<FitPredictorService> fpServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ProductOfferService> offerServiceProvider,
      Provider<ReviewsManager> reviewsManagerProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.serviceProvider = serviceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.fpServiceProvider = fpServiceProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.offerServiceProvider = offerServiceProvider;
    this.reviewsManagerProvider = reviewsManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProductPresenter get() {
    // The argument order follows the constructor parameters: recommendations, product, cart, fit
    // predictor, favorites, offers, reviews.
    ProductPresenter instance = newInstance(recommendationsServiceProvider.get(), serviceProvider.get(), cartServiceProvider.get(), fpServiceProvider.get(), favoriteServiceProvider.get(), offerServiceProvider.get(), reviewsManagerProvider.get());
    // Field injection runs after construction, so prefs is set before get returns but is not
    // available in the constructor.
    ProductPresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static ProductPresenter_Factory create(
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<ProductService> serviceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<FitPredictorService> fpServiceProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<ProductOfferService> offerServiceProvider,
      Provider<ReviewsManager> reviewsManagerProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new ProductPresenter_Factory(recommendationsServiceProvider, serviceProvider, cartServiceProvider, fpServiceProvider, favoriteServiceProvider, offerServiceProvider, reviewsManagerProvider, prefsProvider);
  }

  /**
   * Calls the constructor only. A presenter built here has no injected prefs unless injectPrefs is
   * then called on it.
   */
  public static ProductPresenter newInstance(RecommendationsService recommendationsService,
      ProductService service, CartService cartService, FitPredictorService fpService,
      FavoriteService favoriteService, ProductOfferService offerService,
      ReviewsManager reviewsManager) {
    return new ProductPresenter(recommendationsService, service, cartService, fpService, favoriteService, offerService, reviewsManager);
  }
}
