/*
 * Dagger factory that builds a ScanshopNoResultsPresenter from providers of the search service,
 * product service, preference helper and favorite service. get() takes one value from each
 * provider and passes them to newInstance, so every get() constructs a separate presenter. create
 * wraps the four providers into a factory, while newInstance builds a presenter straight from
 * values already in hand.
 */
package com.zallera.mcom.ui.scanshop;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanshopNoResultsPresenter_Factory
    implements Factory<ScanshopNoResultsPresenter> {
  private final Provider<SearchCatalogService> serviceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<PreferenceHelper> preferencesProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  public ScanshopNoResultsPresenter_Factory(
      Provider<SearchCatalogService> serviceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PreferenceHelper> preferencesProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.productServiceProvider = productServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
  }

  @Override
  public ScanshopNoResultsPresenter get() {
    // The provider values are passed in the constructor's order: search service, product service,
    // preferences, then favorite service.
    return newInstance(serviceProvider.get(), productServiceProvider.get(), preferencesProvider.get(), favoriteServiceProvider.get());
  }

  public static ScanshopNoResultsPresenter_Factory create(
      Provider<SearchCatalogService> serviceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<PreferenceHelper> preferencesProvider,
      Provider<FavoriteService> favoriteServiceProvider) {
    return new ScanshopNoResultsPresenter_Factory(serviceProvider, productServiceProvider, preferencesProvider, favoriteServiceProvider);
  }

  public static ScanshopNoResultsPresenter newInstance(SearchCatalogService service, ProductService productService, PreferenceHelper prefs, FavoriteService favoriteService) {
    return new ScanshopNoResultsPresenter(service, productService, prefs, favoriteService);
  }
}
