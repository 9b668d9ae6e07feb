/*
 * Fills all nine service fields of a CatalogPresenterFactory from matching Providers. The
 * constructor and create only store the providers. Each injectMembers call queries every provider
 * once and passes the result to a static setter that writes the factory's package-visible field.
 * Because the setters take the target and value directly, a single field can be assigned without
 * building this injector. The factory's create methods read these fields, so injectMembers must
 * run on a factory before those calls.
 */
package com.zallera.mcom.ui.catalog;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.reviews.ReviewsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogPresenterFactory_MembersInjector
    implements MembersInjector<CatalogPresenterFactory> {
  /**
   * One provider per factory field. None is queried until injectMembers, so building this injector
   * creates no service.
   */
  private final Provider<ProductService> productServiceProvider;

  private final Provider<EventCatalogService> eventCatalogServiceProvider;

  private final Provider<SearchCatalogService> searchCatalogServiceProvider;

  private final Provider<EventCatalogFilterService> eventCatalogFilterServiceProvider;

  private final Provider<SearchCatalogFilterService> searchCatalogFilterServiceProvider;

  private final Provider<HLABConfigService> hlabConfigServiceProvider;

  private final Provider<ReviewsManager> reviewsManagerProvider;

  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Each parameter has a distinct Provider type, so a misordered argument in create's call fails
   * to compile rather than wiring the wrong service.
   */
  public CatalogPresenterFactory_MembersInjector(
      Provider<ProductService> productServiceProvider,
      Provider<EventCatalogService> eventCatalogServiceProvider,
      Provider<SearchCatalogService> searchCatalogServiceProvider,
      Provider<EventCatalogFilterService> eventCatalogFilterServiceProvider,
      Provider<SearchCatalogFilterService> searchCatalogFilterServiceProvider,
      Provider<HLABConfigService> hlabConfigServiceProvider,
      Provider<ReviewsManager> reviewsManagerProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.productServiceProvider = productServiceProvider;
    this.eventCatalogServiceProvider = eventCatalogServiceProvider;
    this.searchCatalogServiceProvider = searchCatalogServiceProvider;
    this.eventCatalogFilterServiceProvider = eventCatalogFilterServiceProvider;
    this.searchCatalogFilterServiceProvider = searchCatalogFilterServiceProvider;
    this.hlabConfigServiceProvider = hlabConfigServiceProvider;
    this.reviewsManagerProvider = reviewsManagerProvider;
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<CatalogPresenterFactory> create(
      Provider<ProductService> productServiceProvider,
      Provider<EventCatalogService> eventCatalogServiceProvider,
      Provider<SearchCatalogService> searchCatalogServiceProvider,
      Provider<EventCatalogFilterService> eventCatalogFilterServiceProvider,
      Provider<SearchCatalogFilterService> searchCatalogFilterServiceProvider,
      Provider<HLABConfigService> hlabConfigServiceProvider,
      Provider<ReviewsManager> reviewsManagerProvider,
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CatalogPresenterFactory_MembersInjector(
        productServiceProvider,
        eventCatalogServiceProvider,
        searchCatalogServiceProvider,
        eventCatalogFilterServiceProvider,
        searchCatalogFilterServiceProvider,
        hlabConfigServiceProvider,
        reviewsManagerProvider,
        favoriteServiceProvider,
        preferenceHelperProvider);
  }

  /**
   * Each get() is called once per injectMembers. Whether the factory receives a fresh or a shared
   * service depends on how that provider is bound.
   */
  @Override
  public void injectMembers(CatalogPresenterFactory instance) {
    injectProductService(instance, productServiceProvider.get());
    // This is the instance that the factory's create(Integer) passes the event id to and then
    // hands to the event presenter.
    injectEventCatalogService(instance, eventCatalogServiceProvider.get());
    // Likewise, this instance receives the search call in create(filters, searchValue) and is then
    // handed to the search presenter.
    injectSearchCatalogService(instance, searchCatalogServiceProvider.get());
    // The event filter service goes both to the event presenter and to the mediator built by
    // createCatalogFilter(EVENT).
    injectEventCatalogFilterService(instance, eventCatalogFilterServiceProvider.get());
    // The same pairing holds for search: the search presenter and createCatalogFilter(SEARCH) both
    // receive this instance.
    injectSearchCatalogFilterService(instance, searchCatalogFilterServiceProvider.get());
    injectHlabConfigService(instance, hlabConfigServiceProvider.get());
    injectReviewsManager(instance, reviewsManagerProvider.get());
    injectFavoriteService(instance, favoriteServiceProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * Writes the field directly with no null check. The same pattern holds for every setter below.
   */
  public static void injectProductService(
      CatalogPresenterFactory instance, ProductService productService) {
    instance.productService = productService;
  }

  public static void injectEventCatalogService(
      CatalogPresenterFactory instance,
      EventCatalogService eventCatalogService) {
    instance.eventCatalogService = eventCatalogService;
  }

  public static void injectSearchCatalogService(
      CatalogPresenterFactory instance,
      SearchCatalogService searchCatalogService) {
    instance.searchCatalogService = searchCatalogService;
  }

  public static void injectEventCatalogFilterService(
      CatalogPresenterFactory instance,
      EventCatalogFilterService eventCatalogFilterService) {
    instance.eventCatalogFilterService = eventCatalogFilterService;
  }

  public static void injectSearchCatalogFilterService(
      CatalogPresenterFactory instance,
      SearchCatalogFilterService searchCatalogFilterService) {
    instance.searchCatalogFilterService = searchCatalogFilterService;
  }

  public static void injectHlabConfigService(
      CatalogPresenterFactory instance, HLABConfigService hlabConfigService) {
    instance.hlabConfigService = hlabConfigService;
  }

  public static void injectReviewsManager(
      CatalogPresenterFactory instance, ReviewsManager reviewsManager) {
    instance.reviewsManager = reviewsManager;
  }

  public static void injectFavoriteService(
      CatalogPresenterFactory instance, FavoriteService favoriteService) {
    instance.favoriteService = favoriteService;
  }

  /**
   * Of the factory's create methods, only the search one passes this helper on to a presenter.
   */
  public static void injectPreferenceHelper(
      CatalogPresenterFactory instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
